/*
 * Runs the crop pipeline as steps chosen by mode and posted with a delay. Mode 0 asks the activity
 * to prepare the crop and then posts mode 1 after 500 ms. Mode 1 takes the cropped bitmap, empties
 * the private CarsApp directory and writes the bitmap there as temp_img.png. If the app is in the
 * foreground, it then shows the image and starts the use-image animation. Any other mode replays
 * that animation and reposts the activity's animation task. Each step touches views, so each must
 * run on the UI thread.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.dalladex.carsapp.CropViewActivity;
import com.dalladex.carsapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CropTask implements Runnable {
    public final CropViewActivity activity;
    public final int mode;

    public CropTask(CropViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0: prepare the crop, 1: save and show the cropped image, otherwise replay the result animation
        switch (this.mode) {
            case 0:
                System.out.println("boolean_value" + true);
                try {
                    this.activity.prepareCrop();
                    // new Handler() binds to the current thread's looper, so this step must run on
                    // a looper thread. Mode 1 is posted only if prepareCrop returned without
                    // throwing.
                    new Handler().postDelayed(new CropTask(activity, 1), 500);

                    this.activity.loadingView.setVisibility(View.VISIBLE);
                    // progressDialog must already be set, as CropClickListener mode 2 does before
                    // it posts this task.
                    this.activity.progressDialog.dismiss();

                    return;
                } catch (Exception e) {
                    // On any failure the spinner is hidden, the dialog is closed and mode 1 is
                    // never posted.
                    this.activity.loadingView.setVisibility(View.INVISIBLE);
                    this.activity.progressDialog.dismiss();
                    return;
                }
            case 1:
                Bitmap resultBitmap = this.activity.getCroppedBitmap();
                FileOutputStream fileOutputStream = null;
                ContextWrapper contextWrapper = new ContextWrapper(this.activity.getApplicationContext());
                // getDir creates the directory if it is missing, so the listing below works on an
                // existing directory.
                File directory = contextWrapper.getDir("CarsApp", Context.MODE_PRIVATE);
                // Clear earlier output before writing the new image
                if (directory.isDirectory()) {
                    String[] children = directory.list();
                    if (children != null) {
                        for (int i = 0; i < children.length; i++) {
                            // Only direct children are deleted, and the results of delete are
                            // ignored.
                            new File(directory, children[i]).delete();
                        }
                    }
                }
                File outputDir = contextWrapper.getDir("CarsApp", Context.MODE_PRIVATE);
                File croppedImage = new File(outputDir, "temp_img.png");
                try {
                    fileOutputStream = new FileOutputStream(croppedImage);
                    // PNG is lossless, so the quality value of 100 has no effect.
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // A write failure is only logged, and the steps below still run.
                    e.printStackTrace();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                } catch (Throwable error) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    throw error;
                }
                // croppedPath holds the directory, not the file, so the file name is joined to it
                // again below.
                this.activity.croppedPath = outputDir.getAbsolutePath();
                if (!this.activity.isInBackground(this.activity.getApplicationContext())) {
                    if (this.activity.croppedPath != null) {
                        // For example, a screen height of 2000 px gives a result view 600 px tall.
                        activity.resultImageView.getLayoutParams().height = (int) (activity.screenHeight * 0.3);
                        croppedImage = new File(this.activity.croppedPath, "temp_img.png");
                        this.activity.resultImageView.setImageURI(Uri.fromFile(croppedImage));
                        this.activity.statusText.setText("Cropped output image " );
                        this.activity.processingLayout.setVisibility(View.INVISIBLE);
                        this.activity.confirmButton.setClickable(true);
                       this.activity.findViewById(R.id.use_image_layout).startAnimation(this.activity.useImageAnimation);
                    }
                    this.activity.previewImageView.setImageBitmap(null);
                } else {
                    // In the background nothing is shown, and only the loading state is cleared.
                    this.activity.loadingView.setVisibility(View.INVISIBLE);
                    this.activity.progressDialog.dismiss();
                }
                return;
            default:
                try {
                    this.activity.findViewById(R.id.use_image_layout).startAnimation(this.activity.useImageAnimation);
                    return;
                } finally {
                    // finally reposts animationTask after delayMillis even if startAnimation
                    // throws, so the repeat continues.
                    this.activity.uiHandler.postDelayed(this.activity.animationTask, this.activity.delayMillis);
                }
        }
    }
}
