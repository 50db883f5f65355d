package com.google.android.gms.internal.ads;

/** Stand-in for Tink's MutableSerializationRegistry (shaded into GMA internals); only referenced, nothing called. */
public final class y21 {
}
