// Stand-in for the maker's library and its license server: it always refuses.
package thunderheadeng.license3;

import java.util.*;

import thunderheadeng.util.IPropertySet.Prop;
import thunderheadeng.util.TeciProps;

public class LicenseManager {

    private final String d_version;
    private String d_description = "No license has been checked.";

    public LicenseManager(String product, String key, String version, Set<?> features) {
        d_version = version;
    }

    public boolean startFromPrefs(TeciProps prefs, Prop<String> dirKey, Prop<String> serverKey) {
        String dir = prefs.get(dirKey);
        String server = prefs.get(serverKey);
        d_description = dir != null ? "No valid license is in the folder " + dir + "."
                : server != null ? "The license server " + server + " refused." : "No license location is set.";
        return false;
    }

    public String getDescription() {
        return d_description;
    }

    public String getVersion() {
        return d_version;
    }
}
