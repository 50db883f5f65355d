package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Serialization marker type (in GMA internals). */
public interface h31 {
}
