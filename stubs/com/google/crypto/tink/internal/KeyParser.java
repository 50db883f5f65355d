package com.google.crypto.tink.internal;

import com.google.crypto.tink.aead.AesGcmSivKey;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's KeyParser interface (shaded into GMA internals): parseKey parses a serialized key. */
public interface KeyParser {
    AesGcmSivKey parseKey(Serialization serialization) throws GeneralSecurityException;
}
