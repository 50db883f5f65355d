/*
 * onCreate loads the picked image from either a directory or a content Uri and scales it to the
 * screen, keeping 120 dp of height free. It shows the image in the crop view, schedules the
 * animation task, and wires eight controls to CropClickListener modes 0 to 7. prepareCrop masks
 * the source with the drawn outline and trims it to the outline's bounds; the result serves the
 * preview and getCroppedBitmap. Back shows the overlay instead of leaving, and onDestroy drops the
 * pending animation task.
 */
package com.dalladex.carsapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.ui.CropClickListener;
import app.ui.CropTask;
import crop.FreeHandCropView;
import util.BitmapScaler;

// Free-hand crop: the user draws an outline around the car; the part inside it goes to the editor.
public class CropViewActivity extends AppCompatActivity {
    public FreeHandCropView cropView;
    public ImageView cropIcon;
    public TextView cropLabel;
    public ImageButton processButton;
    public TextView processLabel;
    public View hintLayout;
    public View progressLayout;
    public View processingLayout;
    public View loadingView;
    public View overlayLayout;
    public View confirmButton;
    public ImageView resultImageView;
    public ImageView previewImageView;
    public TextView statusText;

    public Animation useImageAnimation;
    public ProgressDialog progressDialog;

    public final Handler handler = new Handler();
    /**
     * This handler runs animationTask; onDestroy removes the task from it.
     */
    public final Handler uiHandler = new Handler();
    public Runnable animationTask;
    /**
     * Delay in milliseconds before the animation task first runs.
     */
    public long delayMillis = 2000;

    /**
     * Passed to the editor as its "imageUri" extra by DelayedTask mode 14.
     */
    public String croppedPath;
    /**
     * Set from the "cat" extra; "background" sends the crop to the background editor and any other
     * value to the foreground one.
     */
    public String frameType;
    public int screenWidth;
    public int screenHeight;

    public Bitmap sourceBitmap;
    public Bitmap croppedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop_view);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        frameType = getIntent().getStringExtra("cat");
        // A missing extra makes new File(null) throw NullPointerException, which the catch below
        // absorbs; the null bitmap then shows the toast and finishes the screen.
        String imageUri = getIntent().getStringExtra("imageUri");

        cropView = (FreeHandCropView) findViewById(R.id.crop_view);
        cropIcon = (ImageView) findViewById(R.id.crop_button);
        cropLabel = (TextView) findViewById(R.id.crop_text);
        processButton = (ImageButton) findViewById(R.id.process_button);
        processLabel = (TextView) findViewById(R.id.process_text);
        hintLayout = findViewById(R.id.hint_layout);
        progressLayout = findViewById(R.id.progress_layout);
        processingLayout = findViewById(R.id.processing_layout);
        loadingView = findViewById(R.id.loading_view);
        overlayLayout = findViewById(R.id.overlay_layout);
        confirmButton = findViewById(R.id.confirm_button);
        resultImageView = (ImageView) findViewById(R.id.result_image);
        previewImageView = (ImageView) findViewById(R.id.preview_image);
        statusText = (TextView) findViewById(R.id.status_text);

        // The background editor passes the picked content Uri, the foreground editor the directory of temp_img_gal.png.
        try {
            File dir = new File(imageUri);
            InputStream in;
            // A content Uri string is not an existing directory, so only a real directory path
            // takes the file branch.
            if (dir.isDirectory()) {
                in = new FileInputStream(new File(dir, "temp_img_gal.png"));
            } else {
                in = getContentResolver().openInputStream(Uri.parse(imageUri));
            }
            sourceBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bitmap is null when the stream could not be opened or did not decode as an image.
        if (sourceBitmap == null) {
            Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            finish();
            // Returning stops the rest of the setup on a screen that is already finishing.
            return;
        }
        // The available height is the screen height minus 120 dp: 1920 px at density 3 leaves 1920
        // - 360 = 1560 px.
        sourceBitmap = BitmapScaler.scaleToFit(sourceBitmap, screenWidth,
                (int) (screenHeight - 120 * displayMetrics.density));
        cropView.setImageBitmap(sourceBitmap);
        // The crop view starts with a fresh, empty outline.
        clearSelection();

        useImageAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        // CropTask mode 2 is posted once, after delayMillis.
        animationTask = new CropTask(this, 2);
        uiHandler.postDelayed(animationTask, delayMillis);

        // Each control gets its own CropClickListener mode, 0 to 7 in the order wired here.
        cropIcon.setOnClickListener(new CropClickListener(this, 0));
        findViewById(R.id.hint_close).setOnClickListener(new CropClickListener(this, 1));
        processButton.setOnClickListener(new CropClickListener(this, 2));
        previewImageView.setOnClickListener(new CropClickListener(this, 3));
        confirmButton.setOnClickListener(new CropClickListener(this, 4));
        findViewById(R.id.retry_button).setOnClickListener(new CropClickListener(this, 5));
        findViewById(R.id.overlay_no).setOnClickListener(new CropClickListener(this, 6));
        findViewById(R.id.overlay_yes).setOnClickListener(new CropClickListener(this, 7));
    }

    // Starts a new outline.
    public final void clearSelection() {
        cropView.reset();
    }

    // Cuts the outlined part out of the picked image: inside stays, outside becomes transparent.
    public final void prepareCrop() {
        Path outline = cropView.getOutline();
        // ARGB_8888 has an alpha channel, so the pixels outside the outline can stay fully
        // transparent.
        Bitmap masked = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(masked);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The outline is filled first; SRC_IN then draws source pixels only where the fill exists,
        // and everything outside keeps alpha 0.
        canvas.drawPath(outline, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        RectF bounds = new RectF();
        outline.computeBounds(bounds, true);
        Rect rect = new Rect();
        // roundOut widens the float bounds to the enclosing whole pixels.
        bounds.roundOut(rect);
        // Clamps to the bitmap: bounds -5.2..300.7 round out to -6..301, and on a 300-wide bitmap
        // they become 0..300.
        rect.intersect(0, 0, masked.getWidth(), masked.getHeight());
        // The copy keeps only the outline's bounding box from the masked bitmap.
        croppedBitmap = Bitmap.createBitmap(masked, rect.left, rect.top, rect.width(), rect.height());
        previewImageView.setImageBitmap(croppedBitmap);
    }

    public final Bitmap getCroppedBitmap() {
        return croppedBitmap;
    }

    // True when another app's task is on top.
    public final boolean isInBackground(Context context) {
        return EraseImage.isInBackground(context);
    }

    @Override
    public final void onBackPressed() {
        // Back does not leave the screen; it shows the overlay, whose no and yes buttons are
        // CropClickListener modes 6 and 7.
        overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroy() {
        // The pending animation task is removed so it cannot run after the activity is destroyed.
        uiHandler.removeCallbacks(animationTask);
        super.onDestroy();
    }
}
