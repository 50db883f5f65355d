package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for Glide's DownsampleStrategy: FIT_CENTER is the fit-center strategy. */
public abstract class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
    };
}
