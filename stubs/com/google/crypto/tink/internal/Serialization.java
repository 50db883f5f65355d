package com.google.crypto.tink.internal;

/** Stand-in for Tink's Serialization marker type (shaded into GMA internals). */
public interface Serialization {
}
