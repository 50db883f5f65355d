package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the Facebook SDK's AccessTokenCache and ProfileCache: the SharedPreferences both keep their JSON in. */
public final class PreferenceCache {
    public final SharedPreferences sharedPreferences;

    public PreferenceCache(String name) {
        this.sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
