package com.google.android.gms.internal.ads;

/** Stand-in for protobuf's ExtensionRegistryLite (in GMA internals); b is the empty registry. */
public final class l81 {
    public static final l81 b = new l81();
}
