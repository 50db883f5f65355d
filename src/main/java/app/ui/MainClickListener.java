/*
 * A single click handler for the main screen, where the option given at construction picks the
 * action. Option 0 opens the subscription screen, 1 finishes the activity, 2 hides the exit layout
 * and 3 opens the privacy policy page in a browser. Options 4 and 5 open frame selection in
 * background or foreground mode, and any other value opens this app's page in system settings. It
 * relies on MainActivity's helper methods and public exitLayout, and on AppState.isSubscribed and
 * AppState.serverUrl.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.SelectFrameActivity;
import com.dalladex.carsapp.SubscriptionActivity;

import java.util.List;

public final class MainClickListener implements View.OnClickListener {
    public final int option;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int option) {
        this.option = option;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        MainActivity mainActivity = this.activity;
        switch (option) {
            case 0:
                // Without a network the toast below is shown whatever the subscription state; the
                // subscription screen opens only when online and not yet subscribed.
                if (mainActivity.isNetworkConnected()) {
                    if (!AppState.isSubscribed) {
                        mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
                        return;
                    } else {
                        Toast.makeText(mainActivity, "Already Subscribed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(mainActivity, "Please try to connect the internet", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                mainActivity.finish();
                return;
            case 2:
                this.activity.exitLayout.setVisibility(View.INVISIBLE);
                return;
            case 3:
                Context applicationContext = mainActivity.getApplicationContext();
                // Only open the browser while this app is the top task
                boolean appOnTop = true;
                try {
                    // Asks for at most one task; an empty result or any exception leaves appOnTop
                    // true, so in those cases the browser still opens.
                    List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) applicationContext.getSystemService("activity")).getRunningTasks(1);
                    if (!runningTasks.isEmpty() && !runningTasks.get(0).topActivity.getPackageName().equals(applicationContext.getPackageName())) {
                        appOnTop = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (appOnTop) {
                    try {
                        // The page URL is AppState.serverUrl followed by /privacypolicynew.php;
                        // when no app can handle VIEW, the exception is logged and the click has
                        // no visible effect.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppState.serverUrl + "/privacypolicynew.php")));
                        return;
                    } catch (ActivityNotFoundException activityNotFound) {
                        activityNotFound.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                // Below API 33 both the write and read checks must return true, or the click stops
                // there; from API 33 on these storage checks are skipped.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!mainActivity.checkWritePermission()) {
                        return;
                    }
                    if (!this.activity.checkReadPermission()) {
                        return;
                    }
                }
                Intent intent = new Intent(this.activity, SelectFrameActivity.class);
                // The value extra selects the mode in SelectFrameActivity; the strings differ in
                // case ("background" here, "foreGround" in option 5) and are passed exactly as
                // written.
                intent.putExtra("value", "background");
                this.activity.startActivity(intent);
                return;
            case 5:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (!mainActivity.checkWritePermission()) {
                        return;
                    }
                    if (!this.activity.checkReadPermission()) {
                        return;
                    }
                }
                Intent foregroundIntent = new Intent(this.activity, SelectFrameActivity.class);
                foregroundIntent.putExtra("value", "foreGround");
                this.activity.startActivity(foregroundIntent);
                return;
            default:
                // Opens this package's app details page in system settings; the flags start it in
                // a new task that is kept out of the back stack and out of recents.
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.addCategory("android.intent.category.DEFAULT");
                settingsIntent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                mainActivity.startActivity(settingsIntent);
                return;
        }
    }
}
