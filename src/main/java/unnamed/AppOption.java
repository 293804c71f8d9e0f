/*
 * Holds one installed app's package name and label, as built by the background app-list load.
 */
package unnamed;

/** An installed app as the allowed-apps screen lists it: its package name and its label. */
public final class AppOption {
    public final String packageName;
    public final String label;

    public AppOption(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
