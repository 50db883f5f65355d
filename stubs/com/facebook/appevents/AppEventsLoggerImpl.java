package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in for the Facebook SDK's AppEventsLoggerImpl: queues named events until AppEventQueue.flush sends them. */
public final class AppEventsLoggerImpl {
    public static final ScheduledThreadPoolExecutor backgroundExecutor = new ScheduledThreadPoolExecutor(1);
    public static final List<Bundle> pendingEvents = new ArrayList<>();

    public final Context context;
    public final String applicationId;

    public AppEventsLoggerImpl(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public static ScheduledThreadPoolExecutor getAnalyticsExecutor() {
        return backgroundExecutor;
    }

    /**
     * Only queues the event, whereas the SDK also flushes on a timer and once enough events build
     * up.
     */
    public void logEvent(Bundle parameters, String eventName) {
        Bundle event = new Bundle(parameters);
        event.putString("_eventName", eventName);
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
    }
}
