/*
 * Groups app options, their item slots and a fallback item, records the app count, and creates
 * fresh slot state backed by an entry cache sized by maxCached.
 */
package unnamed;

public final class PageTable {

    public final AppOption[] apps;
    public final AppItem[] slots;
    public final AppItem fallback;
    public final int appCount;
    public final SlotState state;

    public PageTable(AppOption[] apps, AppItem[] slots, int maxCached,
                     AppItem fallback, int compaction) {
        this.apps = apps;
        this.slots = slots;
        this.fallback = fallback;
        // Null apps give a count of 0 instead of throwing.
        int length = (apps != null) ? apps.length : 0;
        this.appCount = length;

        // Each table builds its own state and cache, so separate tables never share cached
        // entries.
        SlotState entry = new SlotState();
        EntryCache lruCache = new EntryCache(maxCached);
        entry.cache = lruCache;
        this.state = entry;
    }
}
