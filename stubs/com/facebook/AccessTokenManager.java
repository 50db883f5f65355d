package com.facebook;

import java.util.Map;

import org.json.JSONObject;

import sdk.AccessToken;

/** Stand-in for the Facebook SDK's AccessTokenManager: the cached-token preferences and the current token. */
public final class AccessTokenManager {
    public static final Companion Companion = new Companion();

    public final PreferenceCache accessTokenCache = new PreferenceCache("com.facebook.AccessTokenManager.SharedPreferences");
    public AccessToken currentAccessToken;

    public void setCurrentAccessToken(AccessToken token, boolean save) {
        this.currentAccessToken = token;
        // A null token with save leaves the cached token in place, whereas the SDK clears the
        // cache.
        if (save && token != null) {
            this.accessTokenCache.sharedPreferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken",
                    new JSONObject(Map.of("token", token.token, "user_id", token.userId, "expires_at", token.expires.getTime())).toString()).apply();
        }
    }

    /** Lazily creates the one AccessTokenManager. */
    public static final class Companion {
        private AccessTokenManager instance;

        public synchronized AccessTokenManager getInstance() {
            if (this.instance == null) {
                this.instance = new AccessTokenManager();
            }
            return this.instance;
        }
    }
}
