package evdator.actions;

import java.awt.event.*;

import javax.swing.*;

public class UIHook {

    private final Action d_action;

    /** The letter after '&' in the name is the mnemonic; key with Ctrl is the accelerator. */
    public UIHook(Action action, String name, Icon icon, int key) {
        d_action = action;
        int amp = name.indexOf('&');
        action.putValue(Action.NAME, name.replace("&", ""));
        if (amp >= 0) {
            action.putValue(Action.MNEMONIC_KEY, (int) Character.toUpperCase(name.charAt(amp + 1)));
        }
        action.putValue(Action.SMALL_ICON, icon);
        action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK));
    }

    public JMenuItem getMenuItem() {
        return new JMenuItem(d_action);
    }
}
