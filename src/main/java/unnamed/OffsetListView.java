/*
 * Read-only window of `size` elements that starts at `offset` inside a parent list and shares the
 * parent's backing array.
 */
package unnamed;

public final class OffsetListView extends ReadOnlyList {
    public final ReadOnlyList parent;
    public final transient int offset;
    public final transient int size;

    public OffsetListView(ReadOnlyList parent, int offset, int size) {
        super((byte) 0);
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final int startIndex() {
        // Bounds are given in backing-array positions. For example, parent start 2, offset 3 and
        // size 4 give start 5 and end 9.
        return this.parent.startIndex() + this.offset;
    }

    @Override
    public final int endIndex() {
        return this.parent.startIndex() + this.offset + this.size;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's size, not the parent's, before it is shifted by
        // offset. For example, with offset 3, get(1) reads parent index 4.
        IndexChecks.checkIndex(i, this.size);
        return this.parent.get(i + this.offset);
    }

    @Override
    public final ReadOnlyList subList(int i, int i2) {
        IndexChecks.checkRange(i, i2, this.size);
        int i3 = this.offset;
        // Rather than nesting views, the range is mapped onto the parent. For example, with offset
        // 3, subList(1, 2) becomes parent.subList(4, 5).
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
