// Stand-in for the maker's library.
package thunderheadeng.gui;

import javax.swing.*;

public class guiUtil {

    public static ImageIcon loadTeciIcon(String name) {
        return new ImageIcon(guiUtil.class.getResource(name));
    }
}
