/*
 * Does the same calls as StringTools but returns a raw List. Every delimiter match splits,
 * case-sensitively, with no limit on the number of parts.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Kotlin CharSequence.split(vararg delimiters) and trim().
public final class Strings {
    public static List split(CharSequence value, String[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}
