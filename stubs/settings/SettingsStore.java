package settings;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Facebook SDK's FetchedAppSettingsManager: settings kept per app id (no network fetch). */
public final class SettingsStore {
    public static final Map<String, AppSettings> settings = new HashMap<>();

    private SettingsStore() {
    }

    public static synchronized AppSettings fetch(String appId, boolean forceRefresh) {
        return settings.get(appId);
    }

    public static synchronized AppSettings lookup(Context context) {
        return settings.get(context.getPackageName());
    }
}
