// Stand-in for the maker's library.
package thunderheadeng.gui;

import javax.swing.*;

public class guiLabel extends JLabel {

    public guiLabel(String text) {
        super(text);
    }

    public guiLabel(Icon icon) {
        super(icon);
    }
}
