package crypto;

import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.v11;

/** Stand-in for Tink's AesGcmSivKey: parameters, key bytes and id requirement. */
public final class KeyParameters {
    public final v11 parameters;
    public final sl0 keyBytes;
    public final Integer idRequirement;

    public KeyParameters(v11 parameters, sl0 keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
