/*
 * Keeps the menu item contributions given at construction and lets each add itself, in that order,
 * through a MenuRoot.
 */
package evdator.feature;

import evdator.feature.comps.IAppMenuItem;

public class Feature {

    private final IAppMenuItem[] d_menuItems;

    public Feature(IAppMenuItem... menuItems) {
        d_menuItems = menuItems;
    }

    public void addMenuItems(IAppMenuItem.MenuRoot root) {
        for (IAppMenuItem item : d_menuItems) {
            item.addTo(root);
        }
    }
}
