package sdk;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Facebook SDK's AccessTokenCache / ProfileCache: the SharedPreferences they keep their JSON in. */
public final class PreferenceCache {
    public final SharedPreferences preferences;

    public PreferenceCache(String name) {
        this.preferences = FacebookSdk.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
