package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal view-signal source: getViewSignals gives the collected signals. */
public interface SignalSource {
    Object getViewSignals();
}
