package sdk;

import android.content.Context;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's context helpers: the SDK context and the "limit event usage" preference. */
public final class AppContext {
    public static final HashSet unmatchedEvents = new HashSet();

    private AppContext() {
    }

    public static Context getContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static Context getSdkContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
