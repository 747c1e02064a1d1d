package evdator;

import java.util.Collections;

import thunderheadeng.license3.LicenseManager;
import thunderheadeng.util.TeciProps;

/**
 * Lazily created shared license manager for Evdator, built with an empty set in the last
 * constructor argument.
 */
public class EvdatorLM extends LicenseManager {

    private static EvdatorLM d_instance = null;

    public EvdatorLM() {
        super(Version.NAME, "<>", Version.LM_VERSION, Collections.emptySet());
    }

    /**
     * Synchronized on the class, so concurrent first calls still produce a single instance.
     */
    public static synchronized EvdatorLM getInstance() {
        if (d_instance == null) {
            d_instance = new EvdatorLM();
        }
        return d_instance;
    }

    /**
     * Uses the same two preference keys that ActivationDlg passes.
     */
    public static boolean startFromPrefs(LicenseManager instance, TeciProps prefs) {
        return instance.startFromPrefs(prefs, MerlinPrefs.KEY_LICENSEDIR_PROP, MerlinPrefs.KEY_LICENSEDSERVER_PROP);
    }
}
