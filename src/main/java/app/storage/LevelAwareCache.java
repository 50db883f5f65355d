package app.storage;

import callbacks.ListenerSet;

import engine.ResourceHolder;
import engine.SizedResource;

import java.util.ArrayDeque;

import keys.CacheKey;

import lru.BoundedCache;

import recycling.RecycledPool;

public final class LevelAwareCache extends BoundedCache {

    public final int variant;

    public Object listener;

    public LevelAwareCache(long size) {
        super(size);
        this.variant = 0;
    }

    @Override
    public final int getSize(Object obj) {
        switch (this.variant) {
            case 0:
                int size = 1;
                SizedResource sizedResource = (SizedResource) obj;
                if (sizedResource != null) {
                    size = sizedResource.size();
                }
                return size;
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                CacheKey cacheKey = (CacheKey) obj;
                SizedResource sizedResource = (SizedResource) obj2;
                RewardedLoadListener rewardedLoadListener = (RewardedLoadListener) listener;
                if (rewardedLoadListener != null && sizedResource != null) {
                    ((ResourceHolder) rewardedLoadListener).callbacks.onResourceReady(sizedResource, true);
                    return;
                }
                return;
            default:
                // Evicted pool entries are handed back to the shared pool.
                RecycledPool recycledPool = (RecycledPool) obj;
                recycledPool.getClass();
                ArrayDeque arrayDeque = RecycledPool.pool;
                synchronized (arrayDeque) {
                    arrayDeque.offer(recycledPool);
                }
                return;
        }
    }

    public final void trimForLevel(int level) {
        if (level >= 40) {
            resize(0L);
        } else if (level >= 20 || level == 15) {
            long maxSize;
            synchronized (this) {
                maxSize = this.maxSize;
            }
            resize(maxSize / 2L);
        }
    }

    public LevelAwareCache(ListenerSet listenerSet) {
        super(500L);
        this.variant = 1;
        this.listener = listenerSet;
    }
}
