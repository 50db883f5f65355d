package com.facebook.internal;

/** Stand-in for the Facebook SDK's FetchedAppSettings: whether implicit events may be sent, and the error classification. */
public final class FetchedAppSettings {
    public final boolean supportsImplicitLogging;
    public final FacebookRequestErrorClassification errorClassification;

    public FetchedAppSettings(boolean enabled, FacebookRequestErrorClassification serverConfig) {
        this.supportsImplicitLogging = enabled;
        this.errorClassification = serverConfig;
    }
}
