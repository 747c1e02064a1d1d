/*
 * Loads an icon from the images folder beside this class on the class path.
 */
package evdator.gui;

import javax.swing.ImageIcon;

public class guiUtil {

    public static ImageIcon loadMerlinIcon(String name) {
        return new ImageIcon(guiUtil.class.getResource("images/" + name));
    }
}
