/*
 * Handles clicks for the background editor's exit panel and its app-settings link, with mode
 * choosing the action. 0 hides exitLayout, 1 hides it and finishes the activity, and any other
 * value opens the system details screen for this app's own package.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final BgEditImageActivity activity;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                activity.exitLayout.setVisibility(View.INVISIBLE);
                return;
            }
            case 1: {
                activity.exitLayout.setVisibility(View.INVISIBLE);
                activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                String packageName = activity.getPackageName();
                Uri uri = Uri.parse("package:" + packageName);
                intent.setData(uri);
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and out of the recent-apps list once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                activity.startActivity(intent);
            }
        }
    }

    public SettingsClickListener(BgEditImageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
