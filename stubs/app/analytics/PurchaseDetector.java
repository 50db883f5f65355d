package app.analytics;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Facebook SDK's RemoteServiceWrapper: whether the Facebook app's ReceiverService is installed (result cached). */
final class PurchaseDetector {
    public static Boolean cached;

    public static final PurchaseDetector resolver = new PurchaseDetector();

    public Intent resolve(Context context) {
        Intent intent = new Intent("ReceiverService").setPackage("com.facebook.katana");
        return context.getPackageManager().resolveService(intent, 0) != null ? intent : null;
    }
}
