package com.bumptech.glide.load.model;

import java.util.ArrayDeque;

/** Stand-in for Glide's ModelCache, the owner LevelAwareCache's pool variant is built with (only the type is used). */
public final class ModelCache {

    /** Stand-in for Glide's ModelCache.ModelKey: KEY_QUEUE is the shared queue of keys for reuse. */
    public static final class ModelKey {
        public static final ArrayDeque KEY_QUEUE = new ArrayDeque(0);
    }
}
