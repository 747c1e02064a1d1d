/*
 * Configures the shared update-check dialog for this application. It passes the main frame, the
 * pending version source, a splash image, a version supplier built from the shared license manager
 * and the current revision, plus a callback that stores a skipped version in preferences.
 */
package evdator.gui;

import java.util.concurrent.CompletableFuture;

import thunderheadeng.util.VersionUtil;

import evdator.MerlinPrefs;
import evdator.EvdatorApp;
import evdator.EvdatorLM;
import evdator.Version;

public class CheckForUpdatesDlg extends VersionUtil.CheckForUpdatesDlg {

    private static final long serialVersionUID = -8682209765937249744L;

    public CheckForUpdatesDlg(EvdatorApp app, boolean isCheckOnStart, CompletableFuture<? extends VersionUtil.IVersionSource> versionSource) {
        // The raw cast drops the wildcard so the future fits the parent constructor's parameter.
        super(app.getMainFrame(), (CompletableFuture) versionSource, isCheckOnStart,
            guiUtil.loadMerlinIcon("evdatorSplash.png"), VersionUtil.getVersionSupplier(EvdatorLM.getInstance()),
            Version.REVISION, ((String skipVersion) -> {
                // The flag is written first, then the version string the callback receives.
                EvdatorApp.setPref(MerlinPrefs.SKIP_UPDATE, true );
                EvdatorApp.setPref(MerlinPrefs.SKIP_UPDATE_VERSION, skipVersion);
            } ));
    }
}
