package com.google.android.gms.internal.ads;

/** Stand-in for Glide's ResourceRecycler-style release interface as merged into GMA internals (e releases a resource). */
public interface m50 {
    void e(Object resource);
}
