/*
 * Immutable holder for a value read from a composition local.
 */
package unnamed;

/** The current value of a LocalKey's composition local. */
public final class LocalValue {
    public final Object value;

    LocalValue(Object value) {
        this.value = value;
    }
}
