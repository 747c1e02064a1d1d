/*
 * Builds the main window with a Help menu and, from main on the Swing event thread, shows it,
 * starts the license from stored preferences and checks for updates. The constructor puts the
 * instance in a static field, so getApp and setPref work only after an app has been built. The
 * update check fetches the latest version in the background and hands the result back to the event
 * thread, which decides whether to show the dialog.
 */
package evdator;

import static evdator.Intl.intl;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import javax.swing.*;

import thunderheadeng.scene3d.nativebuffered.IRenderSurface;
import thunderheadeng.util.*;
import thunderheadeng.util.IPropertySet.Prop;

import evdator.feature.help.UserManualFeature;
import evdator.gui.*;

public class EvdatorApp {

    /**
     * Set by each constructor call, so the app built most recently wins; it is null before the
     * first one.
     */
    private static EvdatorApp d_app;

    /**
     * user.home is read when the instance is built, so setting that property beforehand moves the
     * file, as the tests do.
     */
    private final TeciProps d_prefs = new TeciProps(new File(System.getProperty("user.home"), ".evdator.prefs"));
    private final JFrame d_frame = new JFrame(Version.FULL_NAME);

    EvdatorApp() {
        d_app = this;
        JMenuItem about = new JMenuItem(intl("About..."));
        about.addActionListener(e -> new AboutDlg(d_frame, EvdatorLM.getInstance(), IRenderSurface.OpenGLInfo::query).doModal());
        JMenuItem update = new JMenuItem(intl("Check for Updates..."));
        update.addActionListener(e -> new CheckForUpdatesDlg(this, false, VersionUtil.fromURL(updateUrl())).doModal());
        JMenuItem activation = new JMenuItem(intl("License Activation..."));
        activation.addActionListener(e -> new ActivationDlg(d_frame, EvdatorLM.getInstance()).doModal());
        List<JMenuItem> help = new ArrayList<>(List.of(about, update, activation));
        // The feature can reach only the "help" list (any other id gives null) and inserts into
        // it. So the list must be a mutable copy, not List.of, and this call must run before the
        // items are copied into the menu.
        UserManualFeature.create().addMenuItems(Map.of("help", help)::get);

        JMenu menu = new JMenu(intl("Help"));
        help.forEach(menu::add);
        d_frame.setJMenuBar(new JMenuBar());
        d_frame.getJMenuBar().add(menu);
        d_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        d_frame.setSize(800, 600);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            EvdatorApp app = new EvdatorApp();
            app.d_frame.setVisible(true);
            EvdatorLM lm = EvdatorLM.getInstance();
            if (!EvdatorLM.startFromPrefs(lm, app.d_prefs)) {
                new ActivationDlg(app.d_frame, lm).doModal();
            }
            CompletableFuture<VersionUtil.IVersionSource> source = VersionUtil.fromURL(updateUrl());
            // Runs on the event thread through invokeLater. If the fetch failed, the future
            // completes exceptionally and this never runs, so no dialog appears at start.
            source.thenAcceptAsync(latest -> {
                // Shown unless the user chose to skip and the skipped version is exactly the
                // latest, so a release newer than the skipped one shows again. The same future is
                // passed on, so the dialog does not fetch again.
                if (!app.d_prefs.get(MerlinPrefs.SKIP_UPDATE)
                        || !latest.getLatestVersion().equals(app.d_prefs.get(MerlinPrefs.SKIP_UPDATE_VERSION))) {
                    new CheckForUpdatesDlg(app, true, source).doModal();
                }
            }, SwingUtilities::invokeLater);
        });
    }

    public static EvdatorApp getApp() {
        return d_app;
    }

    public JFrame getMainFrame() {
        return d_frame;
    }

    public TeciProps getPrefs() {
        return d_prefs;
    }

    public static <T> void setPref(Prop<T> prop, T val) {
        d_app.d_prefs.set(prop, val);
    }

    /**
     * With the property unset the address is empty, which makes the fetch fail.
     */
    private static String updateUrl() {
        return System.getProperty("evdator.updateUrl", "");
    }
}
