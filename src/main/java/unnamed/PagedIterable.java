/*
 * Iterable over matches described by an owner, a count and a filter; each iterator() call creates
 * a new RegexMatchIterator from those three values.
 */
package unnamed;

import java.util.Iterator;

public final class PagedIterable implements SequenceSource, Iterable, MappedMarker {
    public final PageOwner owner;
    public final int count;
    public final PageFilter filter;

    public PagedIterable(
            PageOwner owner, int count, PageLoader loader, PageFilter filter) {
        this.owner = owner;
        this.count = count;
        this.filter = filter;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PagedIterable) {
            PagedIterable pagedIterable = (PagedIterable) obj;
            // owner is compared by identity and filter by equals, so instances with equal but
            // distinct owners are unequal.
            if (pagedIterable.count == this.count && pagedIterable.owner == this.owner &&
                    pagedIterable.filter.equals(this.filter)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 * (31 * count + owner hash) + filter hash; count 2, owner hash 5 and
        // filter hash 7 give 31 * 67 + 7 = 2084.
        return
                this.filter.hashCode() + ((((this.count * 31) + this.owner.hashCode()) *
                31));
    }

    public final Iterator iterator() {
        PageFilter filter = this.filter;
        PageOwner owner = this.owner;
        int count = this.count;
        return new RegexMatchIterator(owner, count, null, filter);
    }
}
