/*
 * Ends a toString text. Example: value 1.5f and end ')' append "1.5)" and return the whole built
 * text.
 */
package unnamed;

// The end of a Kotlin data-class toString: the last value, the closing character, the text.
public final class StringBuilderUtil {
    public static String appendValue(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
