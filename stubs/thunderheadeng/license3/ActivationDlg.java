// Stand-in for the maker's library.
package thunderheadeng.license3;

import java.awt.*;

import javax.swing.*;

import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.util.IPropertySet.Prop;
import thunderheadeng.util.TeciProps;

public class ActivationDlg extends guiDialog {

    public ActivationDlg(JFrame owner, LicenseManager lm, String title, Icon icon, TeciProps prefs,
            Prop<String> dirKey, Prop<String> serverKey, Color color) {
        super(owner, title, 1);
        JLabel header = new JLabel(title, icon, JLabel.LEADING);
        header.setOpaque(true);
        header.setBackground(color);
        JTextField dir = new JTextField(prefs.get(dirKey), 30);
        JTextField server = new JTextField(prefs.get(serverKey), 30);
        JLabel status = new JLabel(lm.getDescription());
        JButton activate = new JButton("Activate");
        activate.addActionListener(e -> {
            store(prefs, dirKey, dir.getText());
            store(prefs, serverKey, server.getText());
            lm.startFromPrefs(prefs, dirKey, serverKey);
            status.setText(lm.getDescription());
        });
        GridBagHelper gb = new GridBagHelper(getDialogPane(), false);
        gb.addFilledRow(header);
        gb.addRow(new Object[]{"License folder:", dir});
        gb.addRow(new Object[]{"License server:", server});
        gb.addRow(new Object[]{"", activate});
        gb.addFilledRow(status);
    }

    private static void store(TeciProps prefs, Prop<String> key, String text) {
        if (text.isBlank()) {
            prefs.remove(key);
        } else {
            prefs.set(key, text.trim());
        }
    }
}
