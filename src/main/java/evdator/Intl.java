package evdator;

import java.util.*;

public class Intl {

    /** The key itself when the bundle evdator.intl or its entry is missing. */
    public static String intl(String key) {
        try {
            return ResourceBundle.getBundle("evdator.intl").getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
