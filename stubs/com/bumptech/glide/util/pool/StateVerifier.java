package com.bumptech.glide.util.pool;

/** Stand-in for Glide's StateVerifier kept by a pooled digest: marks whether the object is back in the pool. */
public final class StateVerifier {
    public volatile boolean isReleased;
}
