/*
 * Caches bitmaps by string key; sizeOf is not overridden, so each entry counts one toward maxSize,
 * and a maxSize of 50 holds 50 icons.
 */
package unnamed;

import android.util.LruCache;

import androidx.compose.ui.graphics.ImageBitmap;

/** An LRU cache (android.util.LruCache) of app icons by package name, maxSize entries. */
public final class EntryCache extends LruCache<String, ImageBitmap> {
    public EntryCache(int maxSize) {
        super(maxSize);
    }
}
