package evdator.gui;

import java.awt.Color;

import javax.swing.JFrame;

import evdator.MerlinPrefs;
import evdator.EvdatorApp;
import evdator.EvdatorLM;
import evdator.Version;

public class ActivationDlg extends thunderheadeng.license3.ActivationDlg {

    private static final long serialVersionUID = 128935243219437023L;

    /**
     * Shares the license preference keys with EvdatorLM.startFromPrefs, so activation and startup
     * read the same stored license location.
     */
    public ActivationDlg(JFrame owner, EvdatorLM lm) {
        super(owner, lm, Version.FULL_NAME,
                guiUtil.loadMerlinIcon("evdator_40x40.png"),
                EvdatorApp.getApp().getPrefs(), MerlinPrefs.KEY_LICENSEDIR_PROP, MerlinPrefs.KEY_LICENSEDSERVER_PROP,
                new Color(0.7f, 0.4f, 1f));
    }
}
