package com.facebook.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.ok;

import org.json.JSONObject;

import java.util.Map;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLoggerImpl;

/** Stand-in for the Facebook SDK's Utility helpers: fetchProfileAsync schedules the profile fetch for a user id; isAutoAppLinkSetup checks the fb app-link scheme. */
public final class Utility {
    private Utility() {
    }

    public static void fetchProfileAsync(ok callback, String userId) {
        // Returns only the id; the SDK requests the full profile.
        AppEventsLoggerImpl.getAnalyticsExecutor().execute(() -> callback.onSuccess(new JSONObject(Map.of("id", userId))));
    }

    public static boolean isAutoAppLinkSetup() {
        Context context = FacebookSdk.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb" + context.getPackageName() + "://applinks"));
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
