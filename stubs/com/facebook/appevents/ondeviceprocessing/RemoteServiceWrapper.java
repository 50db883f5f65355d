package com.facebook.appevents.ondeviceprocessing;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Facebook SDK's RemoteServiceWrapper: whether the Facebook app's ReceiverService is installed (result cached). */
public final class RemoteServiceWrapper {
    public static Boolean isServiceAvailable;

    public static final RemoteServiceWrapper INSTANCE = new RemoteServiceWrapper();

    public Intent getVerifiedServiceIntent(Context context) {
        Intent intent = new Intent("ReceiverService").setPackage("com.facebook.katana");
        // No signature check; the SDK also verifies the resolving package is signed by Facebook.
        return context.getPackageManager().resolveService(intent, 0) != null ? intent : null;
    }
}
