/*
 * Immutable pair of longs with value equality and hashing.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        // first is compared through LongUtil.isEqual, second with plain ==.
        return LongUtil.isEqual(this.first, longPair.first) &&
                this.second == longPair.second;
    }

    public final int hashCode() {
        // Computed as 31 * hash(first) + hash(second); for (1, 2) that is 31 + 2 = 33.
        return Long.hashCode(this.second) + (Long.hashCode(this.first) * 31);
    }
}
