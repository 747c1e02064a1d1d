// Stand-in for the maker's library.
package thunderheadeng.util;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import javax.swing.*;

import thunderheadeng.gui.guiDialog;
import thunderheadeng.license3.LicenseManager;

public class VersionUtil {

    public interface IVersionSource {
        String getLatestVersion();
    }

    /** The latest version is the first line of what the address holds. */
    public static CompletableFuture<IVersionSource> fromURL(String url) {
        return CompletableFuture.supplyAsync(() -> {
            try (Scanner in = new Scanner(new URL(url).openStream())) {
                String latest = in.nextLine();
                return () -> latest;
            } catch (IOException e) {
                throw new CompletionException(e);
            }
        });
    }

    public static Supplier<String> getVersionSupplier(LicenseManager lm) {
        return lm::getVersion;
    }

    public static class CheckForUpdatesDlg extends guiDialog {

        private String d_newer;
        private final boolean d_quiet;

        public CheckForUpdatesDlg(JFrame parent, CompletableFuture<IVersionSource> source, boolean isCheckOnStart,
                Icon icon, Supplier<String> licenseVersion, String currentRevision, Consumer<String> onSkip) {
            super(parent, "Check for Updates", 1);
            String msg;
            try {
                String latest = source.get(10, TimeUnit.SECONDS).getLatestVersion();
                d_newer = Arrays.compare(parts(latest), parts(currentRevision)) > 0 ? latest : null;
                msg = d_newer != null ? "Version " + latest + " is available; this is " + currentRevision + "."
                        : "This version, " + currentRevision + ", is up to date.";
            } catch (Exception e) {
                msg = "The update check failed: " + (e.getCause() == null ? e : e.getCause());
            }
            getDialogPane().add(new JLabel("<html>" + msg + "<br>License version: " + licenseVersion.get(), icon,
                    JLabel.LEADING));
            if (d_newer != null) {
                JButton skip = new JButton("Skip This Version");
                skip.addActionListener(e -> {
                    onSkip.accept(d_newer);
                    dispose();
                });
                setButtons(skip, getButton(1));
            }
            d_quiet = isCheckOnStart && d_newer == null;
        }

        public void doModal() {
            if (!d_quiet) {
                super.doModal();
            }
        }

        private static int[] parts(String version) {
            return Arrays.stream(version.split("\\.")).mapToInt(Integer::parseInt).toArray();
        }
    }
}
