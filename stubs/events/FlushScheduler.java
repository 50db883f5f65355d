package events;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's AppEventQueue.flush: hands the queued events off on the background executor. */
public final class FlushScheduler {
    private FlushScheduler() {
    }

    public static void schedule(FlushReason reason) {
        AppEventsLogger.getExecutor().execute(() -> {
            List<Bundle> sent;
            synchronized (AppEventsLogger.pendingEvents) {
                sent = new ArrayList<>(AppEventsLogger.pendingEvents);
                AppEventsLogger.pendingEvents.clear();
            }
            Log.d("AppEvents", "flush " + reason + ": " + sent.size() + " events");
        });
    }
}
