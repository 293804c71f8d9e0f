/*
 * Keeps only the colour, the font size and a strike-through flag from the constructor's arguments;
 * the weight, spacing, alignment and line height are not stored.
 */
package unnamed;

/**
 * A Text style given to ContentRenderer: the values the callers pass and the default mask of
 * TextStyle's constructor; the only parameter the callers set outside the mask is
 * textDecoration (bit 12), which they use for a struck-through text.
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final boolean lineThrough;

    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        // A clear bit 12 means the caller passed textDecoration. Example: defaults 0x1000 gives
        // false, and defaults 0 gives true.
        this.lineThrough = (defaults & 0x1000) == 0;
    }
}
