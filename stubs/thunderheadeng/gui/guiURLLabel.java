// Stand-in for the maker's library.
package thunderheadeng.gui;

import java.awt.*;
import java.awt.event.*;
import java.net.*;

import javax.swing.*;

public class guiURLLabel extends JLabel {

    public guiURLLabel(String url) {
        super("<html><a href=''>" + url + "</a>");
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                try {
                    Desktop.getDesktop().browse(new URI(url));
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(guiURLLabel.this, ex.toString());
                }
            }
        });
    }
}
