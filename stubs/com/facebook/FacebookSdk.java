package com.facebook;

import android.content.Context;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's FacebookSdk: the application context it was initialised with, its version and logging behaviours. */
public final class FacebookSdk {
    public static final HashSet loggingBehaviors = new HashSet();
    public static final String sdkVersion = "16.0.0";
    public static Context applicationContext;

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            // The SDK throws FacebookSdkNotInitializedException here, not IllegalStateException.
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }

    public static boolean getLimitEventAndDataUsage(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
