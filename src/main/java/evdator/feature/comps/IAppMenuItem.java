package evdator.feature.comps;

import java.util.*;

import javax.swing.*;

public interface IAppMenuItem {

    void addTo(MenuRoot root);

    interface MenuRoot {

        /** The item list of a menu, such as "help", in order. */
        List<JMenuItem> getNode(String id);
    }
}
