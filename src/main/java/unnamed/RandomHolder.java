/*
 * Exposes one shared RandomSource under two names, source and random, which are the same object.
 */
package unnamed;

public final class RandomHolder {
    public static final RandomSource source = new RandomSource();
    public static final RandomSource random = source;
}
