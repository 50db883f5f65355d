package com.facebook.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Facebook SDK's FetchedAppSettingsManager: settings kept per app id (no network fetch). */
public final class FetchedAppSettingsManager {
    public static final Map<String, FetchedAppSettings> fetchedAppSettings = new HashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static synchronized FetchedAppSettings queryAppSettings(String appId, boolean forceRefresh) {
        // Ignores forceRefresh; the SDK fetches missing settings.
        return fetchedAppSettings.get(appId);
    }

    public static synchronized FetchedAppSettings lookup(Context context) {
        return fetchedAppSettings.get(context.getPackageName());
    }
}
