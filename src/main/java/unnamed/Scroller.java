/*
 * Holds the configuration value it was built with; the field is final, so it never changes.
 */
package unnamed;

/** A layer's state, made once per layer from the configuration it was composed under. */
public final class Scroller {
    public final LocalValue configuration;

    public Scroller(LocalValue configuration) {
        this.configuration = configuration;
    }
}
