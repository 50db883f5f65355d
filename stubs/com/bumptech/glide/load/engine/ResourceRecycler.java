package com.bumptech.glide.load.engine;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Glide's ResourceRecycler: recycles a resource now, or on the next main-thread frame when asked. */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void recycle(Resource resource, boolean forceNextFrame) {
        if (forceNextFrame) {
            handler.post(resource::recycle);
        } else {
            resource.recycle();
        }
    }
}
