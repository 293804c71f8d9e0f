/*
 * Value holder that pairs an original string with its substitution, a flag for which one is shown
 * and an optional layout cache. Equality and hashing cover all four fields, while toString shows
 * only the flag and the cache.
 */
package unnamed;

/**
 * A helper class to track the text substitution mode.
 */
public final class TextSubstitution {

    public final String original;
    /**
     * substitution, layoutCache and isShowingSubstitution are mutable and feed hashCode, so
     * changing them while the object sits in a hash-based collection breaks lookups.
     */
    public String substitution;
    public LayoutCache layoutCache;
    public boolean isShowingSubstitution;
    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new instance starts with the flag false and no cached layout.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution that = (TextSubstitution) other;
        if (!Equality.areEqual(this.original, that.original)) {
            return false;
        }
        if (!Equality.areEqual(this.substitution, that.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != that.isShowingSubstitution) {
            return false;
        }
        if (!Equality.areEqual(this.layoutCache, that.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31: original, then substitution, then the
        // flag through HashCodes.mixBoolean, then the cache, which adds 0 when null.
        int c = this.original.hashCode() * 31;
        int cCombine = HashCodes.mixBoolean((this.substitution.hashCode() + c) * 31, 31,
                this.isShowingSubstitution);
        LayoutCache textSubstitutionLayoutCache = this.layoutCache;
        return cCombine + (textSubstitutionLayoutCache == null ? 0 : textSubstitutionLayoutCache.hashCode());
    }

    @Override
    public String toString() {
        return "TextSubstitution(layoutCache=" + this.layoutCache
                + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
