package unnamed;

public final class PageTable {

    public final AppOption[] columns;
    public final AppItem[] slots;
    public final AppItem fallback;
    public final int count;
    public final SlotState state;

    public PageTable(AppOption[] columns, AppItem[] slots, int maxCached,
                     AppItem fallback, int compaction) {
        this.columns = columns;
        this.slots = slots;
        this.fallback = fallback;
        // Null columns give a count of 0 instead of throwing.
        int length = (columns != null) ? columns.length : 0;
        this.count = length;

        SlotState entry = new SlotState();
        // Each table gets its own cache, sized by maxCached.
        EntryCache lruCache = new EntryCache(maxCached);
        entry.cache = lruCache;
        this.state = entry;
    }
}
