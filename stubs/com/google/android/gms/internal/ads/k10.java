package com.google.android.gms.internal.ads;

/** Stand-in for the GMA-internal payload type passed to o21.onStateChanged. */
public class k10 {
}
