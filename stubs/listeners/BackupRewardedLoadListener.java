package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.ok;

import org.json.JSONObject;

import java.util.Map;

import events.AppEventsLogger;
import sdk.FacebookSdk;

/** Stand-in for the Facebook SDK's Utility helpers: schedule the profile fetch for a user id, and check the fb app-link scheme is set up. */
public final class BackupRewardedLoadListener {
    private BackupRewardedLoadListener() {
    }

    public static void schedule(ok callback, String userId) {
        AppEventsLogger.getExecutor().execute(() -> callback.a(new JSONObject(Map.of("id", userId))));
    }

    public static boolean isUrlSchemeSet() {
        Context context = FacebookSdk.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb" + context.getPackageName() + "://applinks"));
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
