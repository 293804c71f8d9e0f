/*
 * Compares two packed long values, which are equal only when every bit matches.
 */
package unnamed;

// equals of a Long-backed value class (packed Offset/Color/...): the packed longs are equal.
public final class LongUtil {
    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}
