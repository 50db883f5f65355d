package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Stand-in for AdMob's internal binder wrapper around a FullScreenContentCallback. */
public final class FullScreenCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
