package com.google.android.gms.internal.ads;

/** Stand-in for Glide's ResourceRecycler-style release interface as merged into GMA internals (recycle releases a resource). */
public interface m50 {
    void recycle(Object resource);
}
