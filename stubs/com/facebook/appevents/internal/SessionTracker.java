package com.facebook.appevents.internal;

import android.util.Log;

/** Stand-in for the Facebook SDK's SessionInfo as the session flush runnable uses it: id, event count, last activity time. */
public final class SessionTracker {
    public static final long TIMEOUT_MILLIS = 60000L;

    public String sessionId;
    public int count;
    public long lastActiveMillis;

    public void flush() {
        Log.d("SessionTracker", "session " + this.sessionId + " count " + this.count);
    }

    public boolean isReady() {
        return System.currentTimeMillis() - this.lastActiveMillis > TIMEOUT_MILLIS;
    }

    public void reset() {
        this.sessionId = null;
        this.lastActiveMillis = 0L;
    }
}
