package evdator;

public class Version {
    public static final String NAME = "Evdator";
    public static final String REVISION = "2023.2.1312";
    public static final String LM_VERSION = "2024.01";

    /**
     * Resolves to "Evdator 2023.2.1312" and is used as the about and activation dialog title.
     */
    public static final String FULL_NAME = NAME + ' ' + REVISION;
    public static final String FN_EXTENSION = "vnts";    // filename extension

}
