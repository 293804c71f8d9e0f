/*
 * Forwards hasNext and next to an iterator taken from a DelegateList at construction, walking that
 * set in insertion order; a returned reference may already be cleared, and remove throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class DelegateIterator implements Iterator<WeakReference<NightModeDelegate>> {
    public final Iterator<WeakReference<NightModeDelegate>> iterator;

    public DelegateIterator(DelegateList list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public WeakReference<NightModeDelegate> next() {
        return iterator.next();
    }
}
