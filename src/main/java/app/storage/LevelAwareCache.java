/*
 * An LruCache with two behaviours chosen by constructor. The size constructor sets variant 0:
 * entries are weighed by Resource.getSize, and evicted resources are recycled through an Engine
 * listener. The ModelCache constructor sets variant 1: the limit is 500 entries weighing 1 each,
 * and evicted ModelKey objects return to the shared static KEY_QUEUE. trimForLevel shrinks either
 * variant under memory pressure.
 */
package app.storage;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.model.ModelCache;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayDeque;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.LruCache;

public final class LevelAwareCache extends LruCache {

    public final int variant;

    /**
     * For variant 0 this starts null and must be set to an Engine; until then, evicted resources
     * are dropped without recycling.
     */
    public Object listener;

    public LevelAwareCache(long size) {
        super(size);
        this.variant = 0;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.variant) {
            case 0:
                // A null item still counts as size 1.
                int size = 1;
                Resource resource = (Resource) item;
                if (resource != null) {
                    size = resource.getSize();
                }
                return size;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (variant) {
            case 0:
                Key cacheKey = (Key) key;
                Resource resource = (Resource) item;
                Engine engine = (Engine) listener;
                if (engine != null && resource != null) {
                    engine.resourceRecycler.recycle(resource, true);
                    return;
                }
                return;
            default:
                // Evicted pool entries are handed back to the shared pool.
                ModelCache.ModelKey modelKey = (ModelCache.ModelKey) key;
                modelKey.getClass();
                ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
                // KEY_QUEUE is static and shared, so it is offered to under its own lock.
                synchronized (keyQueue) {
                    keyQueue.offer(modelKey);
                }
                return;
        }
    }

    public final void trimForLevel(int level) {
        // Levels from TRIM_MEMORY_BACKGROUND up clear the cache. UI_HIDDEN and higher, or
        // RUNNING_CRITICAL, halve it: a max size of 1000 becomes 500. Milder levels leave it
        // unchanged.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            resize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            resize(maxSize / 2L);
        }
    }

    public LevelAwareCache(ModelCache modelCache) {
        // Every entry here weighs 1, so 500 means 500 entries.
        super(500L);
        this.variant = 1;
        this.listener = modelCache;
    }
}
