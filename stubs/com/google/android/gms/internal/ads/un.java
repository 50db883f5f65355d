package com.google.android.gms.internal.ads;

import crypto.KeyParameters;

import java.security.GeneralSecurityException;

/** Stand-in for the GMA-internal merged builder; mode 15 is Tink's AesGcmSivKey.Builder (j parameters, k key bytes, l id requirement, n build). */
public final class un {
    public final int mode;
    public v11 j;
    public sl0 k;
    public Integer l;

    public un(int mode) {
        this.mode = mode;
    }

    public KeyParameters n() throws GeneralSecurityException {
        if (this.j == null || this.k == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (this.j.keySize != this.k.i()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if ((this.j.variant == u11.d) != (this.l == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant " + this.j.variant);
        }
        return new KeyParameters(this.j, this.k, this.l);
    }
}
