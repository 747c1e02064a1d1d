// Stand-in for the maker's library.
package thunderheadeng.gui;

import java.awt.*;

import javax.swing.*;

public class guiDialog extends JDialog {

    private final JPanel d_pane = new JPanel(new BorderLayout());
    private final JPanel d_buttons = new JPanel();
    private final JButton d_ok = new JButton("OK");

    public guiDialog(Window parent, String title, int buttons) {
        super(parent, title, ModalityType.APPLICATION_MODAL);
        d_ok.addActionListener(e -> dispose());
        if ((buttons & 1) != 0) {
            setButtons(d_ok);
        }
        add(d_pane);
        add(d_buttons, BorderLayout.SOUTH);
    }

    public JPanel getDialogPane() {
        return d_pane;
    }

    public JButton getButton(int id) {
        return id == 1 ? d_ok : null;
    }

    public void setButtons(JButton... buttons) {
        d_buttons.removeAll();
        for (JButton button : buttons) {
            d_buttons.add(button);
        }
    }

    public void doModal() {
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}
