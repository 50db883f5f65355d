package com.google.crypto.tink.aead;

/** Stand-in for Tink's AesGcmSivParameters (shaded into GMA internals): key size in bytes and variant. */
public final class AesGcmSivParameters {
    public final int keySizeBytes;
    public final AesGcmSivParameters.Variant variant;

    /**
     * Takes any size; Tink's builder allows only 16 or 32 bytes.
     */
    public AesGcmSivParameters(Integer keySizeBytes, AesGcmSivParameters.Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }

    /** Stand-in for Tink's AesGcmSivParameters.Variant (shaded into GMA internals): TINK, CRUNCHY, NO_PREFIX. */
    public static final class Variant {
        public static final AesGcmSivParameters.Variant TINK = new AesGcmSivParameters.Variant("TINK");
        public static final AesGcmSivParameters.Variant CRUNCHY = new AesGcmSivParameters.Variant("CRUNCHY");
        public static final AesGcmSivParameters.Variant NO_PREFIX = new AesGcmSivParameters.Variant("NO_PREFIX");

        public final String name;

        private Variant(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
