/*
 * Walks a CharSequence and yields, as IndexRange objects, the stretches between successive matches
 * of a pattern, much like a split. computeNext finds the next match from searchPos and fills
 * current. hasNext and next call it lazily through state, where -1 means not yet computed, 1 means
 * a range is ready and 0 means the end. Only kind 0, set by the MatchInput constructor, is served;
 * for any other kind, hasNext and next throw NullPointerException.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, MappedMarker {
    public final byte kind;
    public Object current;
    public int nextStart;
    public int searchPos;
    public final Object source;
    public int state;

    public final void computeNext() {
        MatchInput matchInput = (MatchInput) this.source;
        CharSequence charSequence = (CharSequence) matchInput.input;
        Object emptyRange;
        int i = this.searchPos;
        // A negative searchPos marks that the final range has already been given out.
        if (i < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        int i2 = 1;
        if (i <= charSequence.length()) {
            MatchSpan find = (MatchSpan) ((PatternMatcher) matchInput.matcher).findFrom(charSequence, this.searchPos);
            if (find == null) {
                Object companion = IndexRange.Companion;
                int i3 = this.nextStart;
                charSequence.getClass();
                emptyRange = new IndexRange(i3, charSequence.length() - 1, 1);
                this.searchPos = -1;
            } else {
                // first is taken as the match start and second as its length, since their sum
                // becomes the next range's start. For "a,b" split on ",", the match at 1 with
                // length 1 yields the range from 0 up to 1, and nextStart and searchPos both
                // become 2.
                int intValue = ((Number) find.first).intValue();
                int intValue2 = ((Number) find.second).intValue();
                emptyRange = RangeUtil.until(this.nextStart, intValue);
                int i4 = intValue + intValue2;
                this.nextStart = i4;
                // After an empty match the search moves on one character, so the same position is
                // not matched again forever.
                this.searchPos = intValue2 == 0 ? i4 + 1 : i4;
            }
        } else {
            // Reached when searchPos lies past the end, as after an empty match at the very end;
            // the tail from nextStart is emitted as the last range.
            Object companion2 = IndexRange.Companion;
            int i5 = this.nextStart;
            charSequence.getClass();
            emptyRange = new IndexRange(i5, charSequence.length() - 1, 1);
            this.searchPos = -1;
        }
        this.current = emptyRange;
        this.state = i2;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                break;
            default:
                throw null;
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    ErrorLog.throwNoSuchElement();
                    return null;
                }
                IndexRange range = (IndexRange) this.current;
                range.getClass();
                // Clearing current and resetting state to -1 makes the next hasNext or next search
                // again.
                this.current = null;
                this.state = -1;
                return range;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Both cursors start at the same value from RangeUtil.clampIndex, so the first range begins
     * where the first search does.
     */
    public RegexMatchIterator(MatchInput matchInput) {
        this.kind = (byte) 0;
        this.source = matchInput;
        this.state = -1;
        int length = ((CharSequence) matchInput.input).length();
        this.searchPos = this.nextStart = RangeUtil.clampIndex(0, 0, length);
    }

    /**
     * Sets kind 1, which hasNext and next reject. The fields hold the list source, the int and the
     * handler in place of match data.
     */
    public RegexMatchIterator(ListSource listSource, int i, MatchHint matchHint, MatchHandler matchHandler) {
        this.kind = (byte) 1;
        this.current = listSource;
        this.state = i;
        this.source = matchHandler;
        this.nextStart = listSource.size;
    }
}
