package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a GMA-internal state callback interface (onStateChanged gets the state, a context and a k10 payload). */
public interface o21 {
    void onStateChanged(boolean state, Context context, k10 payload);
}
