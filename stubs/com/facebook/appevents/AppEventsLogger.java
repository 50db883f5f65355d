package com.facebook.appevents;

import android.content.Context;

/** Stand-in for the Facebook SDK's AppEventsLogger: loggerImpl is its AppEventsLoggerImpl; Companion its Kotlin companion (only referenced). */
public final class AppEventsLogger {
    public static final AppEventsLogger.Companion Companion = new AppEventsLogger.Companion();

    public final AppEventsLoggerImpl loggerImpl;

    public AppEventsLogger(Context context) {
        // Uses the package name where the SDK uses the Facebook app ID.
        this.loggerImpl = new AppEventsLoggerImpl(context, context.getPackageName());
    }

    /** Stand-in for the Kotlin companion object of the Facebook SDK's AppEventsLogger (only referenced). */
    public static final class Companion {
    }
}
