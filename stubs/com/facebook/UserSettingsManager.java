package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Stand-in for the Facebook SDK's UserSettingsManager: getAutoLogAppEventsEnabled reads the manifest flag, default true. */
public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    /**
     * Reads only the manifest flag, whereas the SDK also honours a value set at runtime.
     */
    public static boolean getAutoLogAppEventsEnabled() {
        Context context = FacebookSdk.getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null || info.metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
