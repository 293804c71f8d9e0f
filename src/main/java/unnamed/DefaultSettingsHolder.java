/*
 * Builds one shared AppSettings at class load and sets three of its fields in a static block;
 * since every reader gets this same instance, writing to a field changes it for all.
 */
package unnamed;

public final class DefaultSettingsHolder {
    /**
     * The settings before anything is stored (and after a corrupt file is replaced), matching
     * MyApplication's constructor defaults: language "auto" (the device language), darkTheme -1
     * (follow the system), transportMode 2 (servers sorted by RTT). autoReconnect (the server list
     * auto-update) stays 0, off, as the constructor leaves it false.
     */
    public static final AppSettings INSTANCE = new AppSettings();

    static {
        INSTANCE.language = "auto";
        INSTANCE.darkTheme = -1;
        INSTANCE.transportMode = 2;
    }
}
