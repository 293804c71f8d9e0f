/*
 * Exposes Kotlin's split and trim to Java. split is case-sensitive and uses limit 0, which means
 * no cap on the number of parts.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Kotlin's split and trim for CharSequence.
public final class StringTools {
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
