/*
 * Integer.hashCode returns the int itself, so combine(3, 10, 31) gives (10 + 3) * 31 = 403;
 * overflow wraps.
 */
package unnamed;

// One step of a Kotlin data-class hashCode: (hash so far + hash of the next int field) * multiplier.
public final class BooleanHashUtil {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
