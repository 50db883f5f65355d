/*
 * Runs one deferred UI step, picked by mode, against a target whose type depends on that mode.
 * Modes 12 to 14 act on the crop screen through its CropClickListener: two button-highlight resets
 * and the hand-off to an editor. Mode 15 acts on MainActivity, 16 moves from the splash screen to
 * the main screen, and 17 drives the paywall image carousel. Any other mode runs the target as a
 * Runnable and prints any exception. The carousel posts itself again every 2 s, so it keeps
 * cycling for as long as the activity's handler runs it.
 */
package app.ui;

import android.content.Intent;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.CropViewActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.dalladex.carsapp.MainActivity;
import com.dalladex.carsapp.R;
import com.dalladex.carsapp.SplashActivity;
import com.dalladex.carsapp.SubscriptionActivity;

/** Runnables the screens post (and the executor's guarded task); the mode says which one runs on which target. */
public final class DelayedTask implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 12: {
                CropViewActivity activity = ((CropClickListener) this.target).activity;
                activity.cropIcon.setColorFilter(activity.getResources().getColor(R.color.unselected));
                activity.cropLabel.setTextColor(activity.getResources().getColor(R.color.unselected));
                return;
            }
            case 13: {
                CropViewActivity activity = ((CropClickListener) this.target).activity;
                activity.processButton.setColorFilter(activity.getResources().getColor(R.color.unselected));
                activity.processLabel.setTextColor(activity.getResources().getColor(R.color.unselected));
                return;
            }
            case 14: {
                CropViewActivity activity = ((CropClickListener) this.target).activity;
                // "background" picks the background editor; any other frameType, including null,
                // picks the foreground one, because equals is called on the literal.
                Class editor = "background".equals(activity.frameType) ? BgEditImageActivity.class : ForegroundEditImageActivity.class;
                Intent intent = new Intent(activity, editor);
                intent.putExtra("imageUri", activity.croppedPath);
                // If the editor is already in the back stack, the activities above it are cleared
                // instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The dialog may never have been created, so it is dismissed only when present.
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.startActivity(intent);
                // The crop screen finishes so that Back from the editor does not return to it.
                activity.finish();
                return;
            }
            case 15:
                ((MainActivity) this.target).exitPending = false;
                return;
            case 16: {
                SplashActivity splash = (SplashActivity) this.target;
                Intent intent = new Intent(splash, MainActivity.class);
                // The "where" extra tells MainActivity it was opened from the splash screen.
                intent.putExtra("where", "splash");
                splash.startActivity(intent);
                splash.finish();
                return;
            }
            case 17: {
                SubscriptionActivity activity = (SubscriptionActivity) this.target;
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // The index wraps around: with 3 images, index 2 becomes (2 + 1) % 3 = 0.
                activity.imageIndex = (activity.imageIndex + 1) % activity.subscriptionImages.length;
                activity.subscriptionImageView.setImageResource(activity.subscriptionImages[activity.imageIndex]);
                // The same runnable is posted again, so this case repeats every 2000 ms.
                activity.handler.postDelayed(this, 2000L);
                return;
            }
            default:
                // Only Exception is caught; a failing task is printed and does not propagate,
                // while an Error still does.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    System.out.println("Executor: background task failed: " + e);
                }
                return;
        }
    }
}
