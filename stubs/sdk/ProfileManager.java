package sdk;

import java.util.Map;

import org.json.JSONObject;

import util.Singleton;

/** Stand-in for the Facebook SDK's ProfileManager: the cached-profile preferences and the current profile. */
public final class ProfileManager {
    public static final Singleton instance = new Singleton();

    public final PreferenceCache cache = new PreferenceCache("com.facebook.AccessTokenManager.SharedPreferences");
    public Profile currentProfile;

    public void setProfile(Profile profile, boolean save) {
        this.currentProfile = profile;
        if (save) {
            if (profile == null) {
                this.cache.preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply();
            } else {
                this.cache.preferences.edit().putString("com.facebook.ProfileManager.CachedProfile",
                        new JSONObject(Map.of("id", String.valueOf(profile.id), "name", String.valueOf(profile.name))).toString()).apply();
            }
        }
    }
}
