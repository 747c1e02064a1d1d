package evdator.gui;

import static evdator.Intl.intl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

import thunderheadeng.gui.GridBagHelper;
import thunderheadeng.gui.guiDialog;
import thunderheadeng.gui.guiLabel;
import thunderheadeng.gui.guiPanel;
import thunderheadeng.gui.guiURLLabel;
import thunderheadeng.scene3d.gui.GPUInfoPnl;
import thunderheadeng.scene3d.nativebuffered.IRenderSurface;

import evdator.EvdatorLM;
import evdator.Version;

public class AboutDlg extends guiDialog {

    private static final long serialVersionUID = -6241127823308207924L;

    public AboutDlg(JFrame parent, EvdatorLM licenseMgr, Supplier<IRenderSurface.OpenGLInfo> getRenderInfo) {
        super(parent, Version.FULL_NAME, 1);

        guiPanel overlay = newCanvas(false);
        guiPanel inside = new guiPanel();
        // The alpha of zero lets the white canvas show through the inner grid panel.
        inside.setBackground(new Color(0, 0, 0, 0));
        overlay.add(inside);
        GridBagHelper overlaygb = new GridBagHelper(inside, true);
        // Row spacing is zero, so all vertical gaps come from the 12-pixel struts that addEmptyRow
        // inserts.
        overlaygb.rowSpace = 0;

        overlaygb.addRow(new Object[]{
            String.format("%s: %s", intl("Revision"), Version.REVISION),
            0});

        addEmptyRow(overlaygb);

        // logo
        overlaygb.addRow(new Object[]{new guiLabel(guiUtil.loadMerlinIcon("evdator_logo_title_48.png"))});
        addEmptyRow(overlaygb);

        // stored for wrapping
        String company = intl("Developed by Thunderhead Engineering Consultants, Inc.");
        Component address = init(new guiURLLabel("http://www.thunderheadeng.com"));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        String copyright = String.format(intl("Copyright (c) 2008-%d All Rights Reserved."), thisYear);
        String localizationCredit = intl("Localization Credit");
        String license = licenseMgr.getDescription();

        // memory status
        Runtime rt = Runtime.getRuntime();
        // Each figure is bytes integer-divided by 1024 twice, truncating, so 536,870,912 free
        // bytes shows as 512 MB and anything under one MB shows as 0.
        String rtLbl = String.format(intl("Free Java Memory:  %d MB\nJava Memory Limit:  %d MB\nJava Max Memory:  %d MB"),
                rt.freeMemory() / 1024 / 1024, rt.totalMemory() / 1024 / 1024, rt.maxMemory() / 1024 / 1024);

        // wrap the lines that are allowed to wrap
        overlaygb.addFilledRow(company);
        overlaygb.addFilledRow(address);

        addEmptyRow(overlaygb);
        overlaygb.addFilledRow(copyright);

        // The credit row is skipped when intl hands back the key text unchanged, so it appears
        // only where a translation supplies different text.
        if (!localizationCredit.equals("Localization Credit"))
            overlaygb.addFilledRow(localizationCredit);

        // wrap the license description
        overlaygb.addFilledRow(lbl(license));

        addEmptyRow(overlaygb);
        overlaygb.addFilledRow(lbl(rtLbl));

        addEmptyRow(overlaygb);
        overlaygb.addTitle(intl("GPU Information"));

        addEmptyRow(overlaygb);

        // add the GPU info panel
        GPUInfoPnl gpuPnl = new GPUInfoPnl(getRenderInfo, true);
        overlaygb.addIdentRow(new Object[]{gpuPnl, 0, 1.0});

        addEmptyRow(overlaygb);

        overlaygb.addRow(new Object[]{new guiLabel(thunderheadeng.gui.guiUtil.loadTeciIcon("teci_logo.png")),
            0});

        addEmptyRow(overlaygb);

        // Called after the last row is added, so every row above is included before the canvas
        // joins the dialog pane.
        overlaygb.finalizeRows();

        getDialogPane().add(overlay, BorderLayout.CENTER);

        // The OK button comes from the dialog's own button set; it is also made the default
        // button, so Enter activates it.
        JButton ok = getButton(1);
        JButton legal = new JButton(intl("Disclaimer"));
        legal.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                showDisclaimer();
            }
        });

        JButton credits = new JButton(intl("Credits"));
        credits.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                showCredits();
            }
        });

        // The buttons are laid out with Disclaimer first, then Credits, then OK.
        setButtons(legal, credits, ok);
        getRootPane().setDefaultButton(ok);
    }

    /**
     * Opens a second dialog owned by the about dialog, using an indented canvas. It lists each
     * library on its own line, and lbl converts the line breaks to HTML breaks.
     */
    private void showCredits() {
        guiDialog dlg = new guiDialog(this, intl("Credits"), 1);
        guiPanel canvas = newCanvas(true);
        GridBagHelper gb = new GridBagHelper(canvas, false);
        gb.rowSpace = 0;

        String[] libs = {"FreeImage v3.18.0", "FreeType v2.2.1", "FTGL v2.15"};

        StringBuilder libStr = new StringBuilder(intl("Evdator uses the following open source libraries:\n"));
        for (String lib : libs) {
            // Each entry starts on a new line and is indented by eight spaces under the heading.
            libStr.append('\n').append("        ").append(lib);
        }

        gb.addFilledRow(lbl(libStr.toString()));
        addEmptyRow(gb);

        gb.finalizeRows();
        dlg.getDialogPane().add(canvas, BorderLayout.CENTER);
        dlg.doModal();
    }

    /**
     * The disclaimer text is fixed and not passed through intl; only the dialog title is
     * localized.
     */
    private void showDisclaimer() {
        String msg = "Thunderhead Engineering makes no warranty, expressed or implied, to \n"
                + "users of Evdator, and accepts no responsibility for its use. Users of Evdator\n"
                + "assume sole responsibility under Federal law for determining the appropriateness\n"
                + "of its use in any particular application, for any conclusions drawn from the\n"
                + "results of its use, and for any actions taken or not taken as a result of\n"
                + "analyses performed using these tools.";
        JOptionPane.showMessageDialog(this, msg, intl("Disclaimer"), JOptionPane.INFORMATION_MESSAGE);
    }

    private static void addEmptyRow(GridBagHelper gb) {
        gb.addRow(new Object[]{Box.createVerticalStrut(12), 0});
    }

    /**
     * The html prefix makes the label render HTML, where raw newlines would collapse. Each
     * newline, matched by the single-character class, is therefore replaced with a br tag so that
     * "a\nb" shows as two lines.
     */
    private static JComponent lbl(String msg) {
        msg = "<html>" + msg;
        msg = msg.replaceAll("[\n]", "<br>");
        return new guiLabel(msg);
    }

    /**
     * Gives the component a fully transparent background and returns the same instance, so a
     * constructor call can be wrapped inline.
     */
    private static <T extends Component> T init(T comp) {
        comp.setBackground(new Color(1f, 1f, 1f, 0f));
        return comp;
    }

    /**
     * Creates a white panel with a black line border. When indentBorder is true, a 6-pixel empty
     * margin is added inside the line: the about canvas passes false and the credits canvas passes
     * true.
     */
    private static guiPanel newCanvas(boolean indentBorder) {
        guiPanel overlay = new guiPanel();
        overlay.setBackground(Color.white);
        Border border = BorderFactory.createLineBorder(Color.black);

        if (indentBorder) {
            border = BorderFactory.createCompoundBorder(
                    border, BorderFactory.createEmptyBorder(6, 6, 6, 6));
        }
        overlay.setBorder(border);

        return overlay;
    }
}
