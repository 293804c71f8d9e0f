/*
 * Segment of z12.f atomic slots built on f02, with f() reporting the same count. g(idx, cont)
 * ignores cont, stores the z12.e marker in slot idx, then calls h().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends f02 {
    public final AtomicReferenceArray<Object> slots = new AtomicReferenceArray<>(z12.f);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int f() {
        return z12.f;
    }

    @Override
    public final void g(int idx, mz cont) {
        te0 empty = z12.e;
        slots.set(idx, empty);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + d + ", hashCode=" + hashCode() + "]";
    }
}
