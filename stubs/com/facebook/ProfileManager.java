package com.facebook;

import java.util.Map;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's ProfileManager: the cached-profile preferences and the current profile. */
public final class ProfileManager {
    public static final ProfileManager.Companion instance = new ProfileManager.Companion();

    public final PreferenceCache profileCache = new PreferenceCache("com.facebook.AccessTokenManager.SharedPreferences");
    public Profile currentProfile;

    public void setCurrentProfile(Profile profile, boolean save) {
        this.currentProfile = profile;
        if (save) {
            if (profile == null) {
                this.profileCache.sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            } else {
                // A null id or name is stored as the text null, whereas the SDK's JSON leaves that
                // field out.
                this.profileCache.sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile",
                        new JSONObject(Map.of("id", String.valueOf(profile.id), "name", String.valueOf(profile.name))).toString()).apply();
            }
        }
    }

    /** Lazily creates the one ProfileManager. */
    public static final class Companion {
        private ProfileManager instance;

        public synchronized ProfileManager getInstance() {
            if (this.instance == null) {
                this.instance = new ProfileManager();
            }
            return this.instance;
        }
    }
}
