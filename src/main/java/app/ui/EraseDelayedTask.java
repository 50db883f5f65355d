/*
 * Runs a deferred step chosen by mode. Modes 16 to 19 act on the erase screen through its
 * EraseClickListener, with extra holding the tapped View. Any other mode is the app-events
 * start-up, with a Context as target and the events logger as extra. Mode 18 writes the erased
 * bitmap as a PNG into the app's private "CarsApp" directory. It then returns that directory's
 * path as the activity result, with RESULT_CANCELED when writing failed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.dalladex.carsapp.EraseImage;

import java.io.File;
import java.io.FileOutputStream;

import com.facebook.appevents.AppEventsLoggerImpl;

/** Runnables the erase screen posts, and the app-events start-up task; the mode says which one runs on which target. */
public final class EraseDelayedTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public EraseDelayedTask(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Same object as the other constructor; only the argument order differs.
     */
    public EraseDelayedTask(Object target, Object extra, int mode) {
        this(target, mode, extra);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 16:
            case 17:
            case 19:
                // end the undo / redo / preview button highlight
                ((EraseClickListener) this.target).activity.onUndoToolFocusChanged((View) this.extra, false);
                return;
            case 18: {
                // done: save the erased image and hand its directory back to the editor
                EraseImage activity = ((EraseClickListener) this.target).activity;
                Bitmap bitmap = activity.eraserView.getBitmap();
                // getDir creates the private directory if it does not exist yet.
                File dir = new ContextWrapper(activity.getApplicationContext()).getDir("CarsApp", Context.MODE_PRIVATE);
                int result = Activity.RESULT_OK;
                try {
                    // A fixed file name is overwritten on each save, so the receiver can find the
                    // image by that name inside the returned directory.
                    FileOutputStream out = new FileOutputStream(new File(dir, "temp_img_temp.png"));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the result is cancelled, but the intent still carries the
                    // directory path.
                    result = Activity.RESULT_CANCELED;
                }
                Intent intent = new Intent();
                intent.putExtra("erase_image", dir.getAbsolutePath());
                // The result is set before finish() so the calling activity receives it.
                activity.setResult(result, intent);
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.finish();
                return;
            }
            default: {
                // app events start-up on the logger's executor: log "fb_sdk_initialize" once per install
                SharedPreferences preferences = ((Context) this.target).getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // The flag is set before the event is logged, so later runs skip logging; apply()
                // writes it in the background.
                if (!preferences.getBoolean("fb_sdk_initialize", false)) {
                    preferences.edit().putBoolean("fb_sdk_initialize", true).apply();
                    ((AppEventsLoggerImpl) this.extra).logEvent(new Bundle(), "fb_sdk_initialize");
                }
                return;
            }
        }
    }
}
