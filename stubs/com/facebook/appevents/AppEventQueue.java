package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's AppEventQueue: flush hands the queued events off on the background executor. */
public final class AppEventQueue {
    private AppEventQueue() {
    }

    public static void flush(FlushReason reason) {
        AppEventsLoggerImpl.getAnalyticsExecutor().execute(() -> {
            List<Bundle> sent;
            synchronized (AppEventsLoggerImpl.pendingEvents) {
                sent = new ArrayList<>(AppEventsLoggerImpl.pendingEvents);
                // Events are discarded here; the SDK uploads them.
                AppEventsLoggerImpl.pendingEvents.clear();
            }
            Log.d("AppEvents", "flush " + reason + ": " + sent.size() + " events");
        });
    }
}
