package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivProtoSerialization holder (shaded into GMA internals): registry is its parser registry. */
public final class w11 {
    public static final y21 registry = new y21();
}
