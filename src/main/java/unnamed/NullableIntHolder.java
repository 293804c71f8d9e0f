/*
 * Mutable Integer box that starts null and may stay null.
 */
package unnamed;

public final class NullableIntHolder {
    public Integer value;
}
