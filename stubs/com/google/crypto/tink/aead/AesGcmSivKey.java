package com.google.crypto.tink.aead;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AesGcmSivKey: parameters, key bytes and id requirement. */
public final class AesGcmSivKey {
    public final AesGcmSivParameters parameters;
    public final ByteString keyBytes;
    public final Integer idRequirement;

    public AesGcmSivKey(AesGcmSivParameters parameters, ByteString keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }

    /** Stand-in for Tink's AesGcmSivKey.Builder (shaded into GMA internals): parameters, keyBytes, idRequirement, build; the int is its index in the app's merged builder (15). */
    public static final class Builder {
        public final int mode;
        public AesGcmSivParameters parameters;
        public ByteString keyBytes;
        public Integer idRequirement;

        public Builder(int mode) {
            this.mode = mode;
        }

        /**
         * Unlike Tink, build computes no output prefix, and key bytes are a plain ByteString, not
         * access-guarded SecretBytes; mode is never read.
         */
        public AesGcmSivKey build() throws GeneralSecurityException {
            if (this.parameters == null || this.keyBytes == null) {
                throw new GeneralSecurityException("Cannot build without parameters and/or key material");
            }
            if (this.parameters.keySizeBytes != this.keyBytes.size()) {
                throw new GeneralSecurityException("Key size mismatch");
            }
            if ((this.parameters.variant == AesGcmSivParameters.Variant.NO_PREFIX) != (this.idRequirement == null)) {
                throw new GeneralSecurityException("Id requirement does not match the variant " + this.parameters.variant);
            }
            return new AesGcmSivKey(this.parameters, this.keyBytes, this.idRequirement);
        }
    }
}
