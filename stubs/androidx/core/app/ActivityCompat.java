package androidx.core.app;

import android.Manifest;
import android.app.Activity;

/**
 * Stand-in for AndroidX ActivityCompat (which extends ContextCompat): checkSelfPermission and
 * requestPermissions for the storage permissions; every request uses the app's request code 51.
 */
public final class ActivityCompat {
    public static final int REQUEST_CODE = 51;

    public static int checkWritePermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static int checkReadPermission(Activity activity) {
        return activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void requestWritePermission(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public static void requestReadPermission(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
