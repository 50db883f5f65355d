package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a GMA-internal state callback interface (z gets the state, a context and a k10 payload). */
public interface o21 {
    void z(boolean state, Context context, k10 payload);
}
