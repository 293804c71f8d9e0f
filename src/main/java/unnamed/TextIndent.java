package unnamed;

/**
 * Indentation of the first line and of the remaining lines of a paragraph.
 *
 * @property firstLine The first line indentation.
 * @property restLine The rest line indentation.
 */
public final class TextIndent {

    /** The default text indent. */
    public static final TextIndent DEFAULT = new TextIndent(TextUnitFactory.fromInt(0), TextUnitFactory.fromInt(0));
    /**
     * Both values are packed text units, built with TextUnitFactory and read through TextUnitOps.
     */
    public final long firstLine;
    public final long restLine;

    /**
     * Create text indentation information.
     *
     * @param firstLine The first line indentation
     * @param restLine The rest line indentation
     */
    public TextIndent(
            long firstLine,
            long restLine
    ) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextIndent)) {
            return false;
        }
        TextIndent that = (TextIndent) other;
        // Compared through TextUnitOps.valueEquals rather than ==, so two packed values it counts
        // as equal give equal indents.
        if (!TextUnitOps.valueEquals(this.firstLine, that.firstLine)) {
            return false;
        }
        if (!TextUnitOps.valueEquals(this.restLine, that.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TextUnitType[] types = TextUnitOps.TYPES;
        // Combines the raw packed values, with the first line weighted by 31.
        return Long.hashCode(this.restLine) + Long.hashCode(this.firstLine) * 31;
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + TextUnitOps.describe(this.firstLine) + ", restLine=" + TextUnitOps.describe(this.restLine) + ")";
    }
}
