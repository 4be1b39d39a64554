package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/** Decoded bitmaps by memory cache key, the least recently used dropped past maxSize bytes. */
public final class BitmapMemoryCache extends LruMemoryCache {
    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }
}
