/*
 * Tests that build the app against a fresh temporary home, so that preferences go to a new file.
 * They walk component trees to check the Help menu, the About box, license activation, the
 * outcomes of the update check and the header of a model stream. Each call to app() builds a new
 * app that reads the same preference file again, so a later app sees what an earlier one stored.
 */
package evdator;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.*;
import java.nio.file.*;
import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;
import javax.swing.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import thunderheadeng.scene3d.nativebuffered.IRenderSurface;
import thunderheadeng.util.IPropertySet.Prop;
import thunderheadeng.util.VersionUtil;

import evdator.data.EvdatorData;
import evdator.gui.*;
import evdator.io.*;

class EvdatorTest {

    /**
     * JUnit gives each test its own empty folder.
     */
    @TempDir
    Path home;

    private EvdatorApp app() {
        // Must happen before construction, because the app fixes its preference file path when it
        // is built.
        System.setProperty("user.home", home.toString());
        return new EvdatorApp();
    }

    /**
     * Depth first in tree order: each matching child comes before the matches inside it. The cast
     * to Container holds for Swing children, since every JComponent is one.
     */
    private static <T> List<T> all(Container c, Class<T> type) {
        return Stream.of(c.getComponents()).flatMap(child -> Stream.concat(Stream.of(child).filter(type::isInstance)
                .map(type::cast), all((Container) child, type).stream())).toList();
    }

    /**
     * Label texts in tree order as one string such as "[a, b]", which the assertions match
     * against.
     */
    private static String text(JDialog dlg) {
        return all(dlg.getContentPane(), JLabel.class).stream().map(JLabel::getText).toList().toString();
    }

    @Test
    void helpMenuStartsWithThisRevisionsManual() {
        JMenu help = app().getMainFrame().getJMenuBar().getMenu(0);
        // The manual item comes first, ahead of the three built-in items, because the feature
        // inserts it at the front of the help list.
        assertEquals("[Evdator User Manual, About..., Check for Updates..., License Activation...]",
                all(help.getPopupMenu(), JMenuItem.class).stream().map(JMenuItem::getText).toList().toString());
        JMenuItem manual = help.getItem(0);
        assertEquals('M', manual.getMnemonic());
        assertEquals(KeyStroke.getKeyStroke("ctrl T"), manual.getAccelerator());
        assertEquals("https://support.thunderheadeng.com/docs/evdator/2023-2/user-manual/",
                manual.getAction().getValue(Action.SHORT_DESCRIPTION));
    }

    @Test
    void aboutBoxShowsRevisionLicenseAndGpuWithOkLast() {
        EvdatorLM lm = new EvdatorLM();
        AboutDlg dlg = new AboutDlg(null, lm, IRenderSurface.OpenGLInfo::query);
        // Dots in the pattern match any character. The "Vendor:" part comes from the GPU panel
        // row.
        assertTrue(text(dlg).matches("\\[Revision: 2023.2.1312, .*<html>" + lm.getDescription()
                + ", <html>Free Java Memory: .*<br>Java Memory Limit: .*, GPU Information, Vendor:, .*"));
        List<JButton> buttons = all(dlg.getContentPane(), JButton.class);
        assertEquals("[Disclaimer, Credits, OK]", buttons.stream().map(JButton::getText).toList().toString());
        // OK is the default button, so Enter closes the box.
        assertEquals(buttons.get(2), dlg.getRootPane().getDefaultButton());
    }

    @Test
    void activationStoresTheLocationThatTheStartReads() {
        EvdatorLM lm = new EvdatorLM();
        // A fresh preference file has no folder or server, so the start fails.
        assertFalse(EvdatorLM.startFromPrefs(lm, app().getPrefs()));
        ActivationDlg dlg = new ActivationDlg(null, lm);
        assertTrue(text(dlg).contains("No license location is set."));
        // The first text field is the license folder and the first button is Activate.
        JTextField dir = all(dlg.getContentPane(), JTextField.class).get(0);
        dir.setText("/opt/lic");
        all(dlg.getContentPane(), JButton.class).get(0).doClick();
        assertTrue(text(dlg).contains("No valid license is in the folder /opt/lic."));
        EvdatorLM next = new EvdatorLM();
        // A new app re-reads the preference file, so a matching description proves the folder was
        // saved to disk and not only held in memory.
        assertFalse(EvdatorLM.startFromPrefs(next, app().getPrefs()));
        assertEquals(lm.getDescription(), next.getDescription());

        // A blank folder removes the key instead of storing an empty string.
        dir.setText("");
        all(dlg.getContentPane(), JButton.class).get(0).doClick();
        assertFalse(app().getPrefs().isDefined(MerlinPrefs.KEY_LICENSEDIR_PROP));
    }

    private CheckForUpdatesDlg check(String latest, boolean isCheckOnStart) throws IOException {
        // The latest version is taken from the first line of this file, read through its file:
        // URI.
        Path file = Files.writeString(home.resolve("latest.txt"), latest);
        return new CheckForUpdatesDlg(app(), isCheckOnStart, VersionUtil.fromURL(file.toUri().toString()));
    }

    @Test
    void updateCheckOffersANewerVersionToSkip() throws IOException {
        // 2024.1.5 is newer than revision 2023.2.1312. The first button is Skip, which stores both
        // the flag and the version.
        CheckForUpdatesDlg dlg = check("2024.1.5", false);
        assertTrue(text(dlg).matches(".*2024.1.5 is available.*License version: 2024.01.*"));
        all(dlg.getContentPane(), JButton.class).get(0).doClick();
        assertTrue(app().getPrefs().get(MerlinPrefs.SKIP_UPDATE));
        assertEquals("2024.1.5", app().getPrefs().get(MerlinPrefs.SKIP_UPDATE_VERSION));

        // The comparison goes number by number: 10 beats 2 in the second part, although as text
        // "2023.10" sorts before "2023.2".
        assertTrue(text(check("2023.10.1", false)).contains("2023.10.1 is available"));
        CheckForUpdatesDlg current = check("2023.2.1312", true);
        assertTrue(text(current).contains("up to date"));
        // An up-to-date check at startup must return from doModal without showing the dialog. The
        // timeout turns a blocking modal dialog into a failure.
        assertTimeoutPreemptively(Duration.ofSeconds(5), current::doModal);
        // An empty address fails inside java.net, and the dialog shows that cause.
        assertTrue(text(new CheckForUpdatesDlg(app(), false, VersionUtil.fromURL(""))).contains("failed: java.net"));
    }

    @Test
    void modelFollowsTheHeaderAndPropertiesStayOut() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Prop<String> unit = new Prop<>("unit", "m");
        try (MerlinOOS out = new MerlinOOS(bytes)) {
            out.set(unit, "ft");
            assertTrue(out.isDefined(unit) && out.get(unit).equals("ft"));
            out.remove(unit);
            assertEquals("m", out.get(unit));
            out.writeModel(new EvdatorData());
        }
        // A plain ObjectInputStream reads the stream: format version, then the int 19, then the
        // revision, then the model. No property entries appear in between.
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(EvdatorIO.Version.curr().num, in.readInt());
        assertEquals(19, in.readInt());
        assertEquals("2023.2.1312", in.readObject());
        assertInstanceOf(EvdatorData.class, in.readObject());
    }
}
