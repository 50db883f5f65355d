package com.google.android.gms.internal.ads;

import crypto.KeyParameters;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser interface (in GMA internals): f parses a serialized key. */
public interface ej1 {
    KeyParameters f(h31 serialization) throws GeneralSecurityException;
}
