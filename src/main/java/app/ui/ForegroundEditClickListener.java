/*
 * Handles taps on the edit screen's buttons according to the mode given at construction. Mode 0
 * opens the system details page for this app, mode 1 hides exitLayout, and any other value hides
 * exitLayout and finishes the activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ForegroundEditClickListener implements View.OnClickListener {
    public final int mode;
    public final ForegroundEditImageActivity activity;

    public ForegroundEditClickListener(ForegroundEditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The package: URI is built from this app's own package name, which picks the app
                // whose details page the settings screen shows.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen off the back stack
                // and out of the recents list once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
                return;
            case 1:
                activity.exitLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                activity.exitLayout.setVisibility(View.INVISIBLE);
                activity.finish();
                return;
        }
    }
}
