// Stand-in for the maker's library.
package thunderheadeng.gui;

import javax.swing.*;

public class guiPanel extends JPanel {
}
