package com.facebook.internal;

/** Stand-in for the Facebook SDK's on-device-processing feature flag. */
public final class FeatureFlags {
    public static volatile boolean flag;

    private FeatureFlags() {
    }

    public static boolean isFlagSet() {
        return flag;
    }
}
