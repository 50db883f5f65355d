package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the GMA-internal signal request: the app context and the SDK version info (config). */
public final class SignalRequest {
    public final Context context;
    public final Config config;

    public SignalRequest(Context context, String versionName) {
        this.context = context;
        this.config = new Config(versionName);
    }

    /** Stand-in for GMA's VersionInfoParcel: versionName is the SDK version string. */
    public static final class Config {
        public final String versionName;

        public Config(String versionName) {
            this.versionName = versionName;
        }
    }
}
