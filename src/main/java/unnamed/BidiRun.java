/*
 * Immutable value for one run of text from start to end, with a flag for whether the run is right
 * to left; equality and hashing use all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the order start, end, isRtl, and the method returns false at the
        // first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof BidiRun)) {
            return false;
        } else {
            BidiRun that = (BidiRun) other;
            if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else {
                return this.isRtl == that.isRtl;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from start times 31, mixes in end through BooleanHashUtil.combine with
        // multiplier 31, then adds the hash of isRtl.
        int result = Integer.hashCode(this.start) * 31;
        result = BooleanHashUtil.combine(this.end, result, 31);
        return Boolean.hashCode(this.isRtl) + result;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ')';
    }
}
