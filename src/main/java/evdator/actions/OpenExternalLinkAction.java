/*
 * Swing action that keeps the address as its tool tip text and, on each trigger, reads it back
 * from there and asks the desktop browser to open it.
 */
package evdator.actions;

import static evdator.Intl.intl;

import java.awt.*;
import java.awt.event.*;
import java.net.*;

import javax.swing.*;

/** Opens the address, which is also its tool tip, in the system browser. */
public class OpenExternalLinkAction extends AbstractAction {

    public enum Type { URL }

    public OpenExternalLinkAction(Type type, String address) {
        putValue(SHORT_DESCRIPTION, address);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // A malformed address, or a desktop without browse support, throws here and ends in
            // the message below.
            Desktop.getDesktop().browse(new URI((String) getValue(SHORT_DESCRIPTION)));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, intl("Cannot open the link: ") + ex);
        }
    }
}
