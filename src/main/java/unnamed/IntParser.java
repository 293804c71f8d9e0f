/*
 * Wraps Kotlin's parser: "42" gives 42, "-7" gives -7, "abc" or "4.2" gives null.
 */
package unnamed;

import kotlin.text.StringsKt;

// Kotlin's String.toIntOrNull: null when the text is not a decimal int.
public final class IntParser {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
