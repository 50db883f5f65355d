package com.facebook;

/** Stand-in for the Facebook SDK's InitializeCallback hand-off: onInitialized runs the callback passed to sdkInitialize. */
public final class InitializeCallbacks {
    private InitializeCallbacks() {
    }

    public static void onInitialized(Object callback) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
