/*
 * Preference keys with defaults: a skip flag and skipped version checked at startup, and license
 * folder and server keys whose null default means get returns null until one is set.
 */
package evdator;

import thunderheadeng.util.IPropertySet.Prop;

public class MerlinPrefs {
    public static final Prop<Boolean> SKIP_UPDATE = new Prop<>("skipUpdate", false);
    public static final Prop<String> SKIP_UPDATE_VERSION = new Prop<>("skipUpdateVersion", null);
    public static final Prop<String> KEY_LICENSEDIR_PROP = new Prop<>("licenseDir", null);
    public static final Prop<String> KEY_LICENSEDSERVER_PROP = new Prop<>("licenseServer", null);
}
