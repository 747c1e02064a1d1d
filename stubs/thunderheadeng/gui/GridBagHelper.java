// Stand-in for the maker's library.
package thunderheadeng.gui;

import java.awt.*;
import javax.swing.*;

/** A cell is a Component or a String; in a row an Integer is the fill, a Double the weight. */
public class GridBagHelper {

    public int rowSpace = 4;

    private final Container d_cont;
    private final int d_anchor;
    private int d_row;

    public GridBagHelper(Container cont, boolean centred) {
        d_cont = cont;
        d_anchor = centred ? GridBagConstraints.CENTER : GridBagConstraints.WEST;
        cont.setLayout(new GridBagLayout());
    }

    public void addRow(Object[] cells) {
        addRow(cells, 0);
    }

    public void addIdentRow(Object[] cells) {
        addRow(cells, 20);
    }

    public void addFilledRow(Object cell) {
        addRow(new Object[]{cell, GridBagConstraints.HORIZONTAL, 1.0}, 0);
    }

    public void addTitle(String title) {
        JLabel label = new JLabel(title);
        label.setFont(label.getFont().deriveFont(Font.BOLD));
        addFilledRow(label);
    }

    public void finalizeRows() {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = d_row;
        c.weighty = 1.0;
        d_cont.add(Box.createGlue(), c);
    }

    private void addRow(Object[] cells, int indent) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = d_row++;
        c.anchor = d_anchor;
        int n = 0;
        for (Object cell : cells) {
            if (cell instanceof Integer) {
                c.fill = (Integer) cell;
            } else if (cell instanceof Double) {
                c.weightx = (Double) cell;
            } else {
                n++;
            }
        }
        for (Object cell : cells) {
            if (!(cell instanceof Number)) {
                c.gridwidth = c.gridx < n - 1 ? 1 : GridBagConstraints.REMAINDER;
                c.insets = new Insets(rowSpace, c.gridx == 0 ? indent : 6, 0, 0);
                d_cont.add(cell instanceof Component ? (Component) cell : new JLabel((String) cell), c);
                c.gridx++;
            }
        }
    }
}
