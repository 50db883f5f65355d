package com.bumptech.glide.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Glide's LruCache: size-bounded LRU map; subclasses give getSize and onItemEvicted. */
public class LruCache {
    /**
     * Has no put or get, unlike Glide's LruCache, so entries stays empty and resize evicts
     * nothing.
     */
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);
    protected long maxSize;
    private long currentSize;

    public LruCache(long size) {
        this.maxSize = size;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public synchronized void resize(long size) {
        this.maxSize = size;
        trimToSize(size);
    }

    private void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > size && it.hasNext()) {
            Map.Entry<Object, Object> last = it.next();
            it.remove();
            currentSize -= getSize(last.getValue());
            onItemEvicted(last.getKey(), last.getValue());
        }
    }
}
