package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's CustomTarget: onResourceReady gets the loaded resource, onLoadCleared the placeholder. */
public abstract class CustomTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
