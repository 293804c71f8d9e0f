/*
 * An immutable pair passed from the content lambda to the settings screen. A new instance is built
 * on each run of that lambda.
 */
package unnamed;

/**
 * What the settings screen is drawn from: the language of its texts and the holder of whether
 * split tunnelling may be changed now (not while connected).
 */
public final class SettingsModel {
    public final String language;
    public final StateHolder holder;

    public SettingsModel(String language, StateHolder holder) {
        this.language = language;
        this.holder = holder;
    }
}
