/*
 * Static helpers that each throw unconditionally, with the given message, as
 * IllegalArgumentException, IllegalStateException or IndexOutOfBoundsException. Despite its name,
 * requireArgument checks nothing, and failArgument's Void return type never yields a value.
 */
package unnamed;

public abstract class Checks {
    public static final void requireArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final Void failArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }

    public static final void failState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }

    public static final void failIndex(String errorMessage) {
        throw new IndexOutOfBoundsException(errorMessage);
    }
}
