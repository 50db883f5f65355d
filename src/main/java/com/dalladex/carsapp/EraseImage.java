/*
 * Runs an image-erasing screen. onCreate reads two PNG files from directories named in the
 * launching intent and scales both to the screen. It gives the first to an EraseView added to the
 * root layout, then wires buttons and seek bars to listener objects that take this activity plus
 * an integer code, so those listeners work through the public fields. Unless
 * AppState.isSubscribed, a native ad is requested at start and again on back press; back shows an
 * exit panel instead of leaving. onDestroy releases bitmaps, the ad, undo/redo lists and the cache
 * directory, except when another package's activity is on top.
 */
package com.dalladex.carsapp;

import util.BitmapScaler;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.ads.AdRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import com.google.android.gms.internal.ads.AdLogger;

import app.ui.AdFailureListener;
import app.ui.AppState;
import app.ui.EraseClickListener;
import app.ui.EraseView;
import app.ui.SeekChangeListener;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.NativeAdLoadedListener;

/**
 * Fields are public because the listener classes in app.ui receive this activity and read or
 * change its views, bitmaps and flags directly.
 */
public class EraseImage extends AppCompatActivity {
    public NativeAd nativeAd;
    public AdLoader adLoader;
    public String adUnitId;
    public EraseView eraserView;

    public RelativeLayout rootLayout;
    public RelativeLayout mainLayout;
    public RelativeLayout adLayout;

    public boolean isToolActive;
    public boolean isAdLoaded;

    public ImageButton autoEraserButton;
    public ImageButton repairButton;
    public ImageButton eraserButton;
    public ImageButton zoomButton;
    public ImageButton bgColorButton;
    public ImageButton adButton;
    public ImageButton redoButton;
    public ImageButton undoButton;
    public ImageButton doneEraserButton;
    public ImageButton closeAdButton;

    public RelativeLayout zoomToolLayout;
    public RelativeLayout undoToolLayout;

    public LinearLayout brushOffsetLayout;
    public RelativeLayout thresholdLayout;
    public RelativeLayout smoothnessLayout;
    public SeekBar brushSeekBar;
    public SeekBar offsetSeekBar;
    public SeekBar smoothnessSeekBar;

    public ProgressDialog progressDialog;
    public RelativeLayout exitLayout;
    public Button noButton;
    public Button yesButton;

    /**
     * Screen size in pixels and the display density factor; density turns the 65dp reserved below
     * the image into pixels when the original bitmap is fitted.
     */
    public int screenWidth;
    public int screenHeight;
    public float density;

    /**
     * Decoded from temp_img_ori.png, scaled to fit the screen minus 65dp, handed to the EraseView
     * and recycled in onDestroy.
     */
    public Bitmap originalBitmap;
    /**
     * Decoded from temp_img_temp.png and scaled to the full screen size, with no height reserved,
     * unlike originalBitmap.
     */
    public Bitmap tempBitmap;

    public String imagePath;
    public String cropImagePath;

    public boolean isAltBackground = false;

    /**
     * A Handler built with no arguments binds to the looper of the thread constructing the
     * activity, which is the main thread.
     */
    public final Handler handler = new Handler();

    // Lets the click listeners run the default back behaviour.
    public static void performSuperBackPressed(EraseImage activity) {
        // super.onBackPressed can only be reached from inside this subclass, and onBackPressed
        // here is overridden to show the exit panel, so this wrapper is the path listeners use for
        // the default back behaviour.
        activity.superOnBackPressed();
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory. It stops at the
     * first child that cannot be deleted and returns false, leaving later entries in place. A null
     * file, or a path that is neither a file nor a directory (for example one that does not
     * exist), returns false without deleting anything.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] files = file.list();


            for (int i = 0; i < files.length; i++) {
                boolean deleted = deleteRecursively(new File(file, files[i]));
                if (!deleted) {
                    return false;
                }
            }
            // The directory itself is removed only after every child was deleted.
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * Asks ActivityManager for just the topmost task and returns true only when that task's top
     * activity belongs to another package. An empty task list gives false, and so does any
     * exception thrown while asking.
     */
    public static boolean isInBackground(Context context) {
        try {
            List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);

            if (!tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void onDestroy() {
        // With another app in front, all cleanup below is skipped and only the framework's
        // onDestroy runs.
        if(isInBackground(EraseImage.this)){
            super.onDestroy();
            return;
        }
        Runtime.getRuntime().gc();
        if (this.originalBitmap != null) {
            this.originalBitmap.recycle();
            this.originalBitmap = null;
        }
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        // Looks up the layout with id rootRelative12 and removes all its child views before the
        // bitmaps below are recycled.
        this.rootLayout = (RelativeLayout) findViewById(R.id.rootRelative12);
        this.rootLayout.removeAllViews();
        // redoList is cleared under the undoList null check, so both lists are expected to exist
        // together.
        if (this.eraserView.undoList != null) {
            this.eraserView.undoList.clear();
            this.eraserView.redoList.clear();
        }
        // Each bitmap is recycled and then set to null, so a later check sees it as already
        // released rather than touching a recycled bitmap.
        if (this.eraserView.bitmap != null) {
            this.eraserView.bitmap.recycle();
            this.eraserView.bitmap = null;
        }
        if (this.eraserView.editBitmap != null) {
            this.eraserView.editBitmap.recycle();
            this.eraserView.editBitmap = null;
        }
        if (this.eraserView.editBitmap != null) {
            this.eraserView.editBitmap.recycle();
            this.eraserView.editBitmap = null;
        }
        // Wipes the whole cache directory, the directory included. The boolean result is discarded
        // and exceptions are swallowed, so a partial delete does not stop the rest of onDestroy.
        try {
            deleteRecursively(getCacheDir());
        } catch (Exception ignored) {

        }
        // Asks the runtime to run pending finalizers and collect, after the bitmaps and views were
        // dropped.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Every call builds a new AdLoader for adUnitId and replaces the adLoader field. Loaded ads go
     * to NativeAdLoadedListener and failures to AdFailureListener, both created with this activity
     * and an integer code.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);

        builder.forNativeAd(new NativeAdLoadedListener(9, EraseImage.this));

        builder.withAdListener(new AdFailureListener(EraseImage.this, 1));

        try {
            // The option values are passed as given; a RemoteException from the delegate is only
            // logged, so the loader is still built and the ad still requested.
            builder.loaderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to specify native ad options", e);
        }

        adLoader = builder.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // The request is built from an empty AdRequest.Builder, so it carries no extra targeting.
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    /**
     * Keeps exactly one highlighted layout for this tool group: the layout highlighted before is
     * reset first, then the focused view's parent is highlighted. Losing focus resets the current
     * one. The parent is cast to RelativeLayout, so a view under any other parent type throws
     * ClassCastException.
     */
    public final void onZoomToolFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (this.zoomToolLayout != null) {
                this.zoomToolLayout.setBackgroundResource(R.color.button_default);
            }
            this.zoomToolLayout = (RelativeLayout) v.getParent();
            this.zoomToolLayout.setBackgroundResource(R.drawable.gradient_selected);
            return;
        }
        if (this.zoomToolLayout != null) {
            this.zoomToolLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Same scheme as onZoomToolFocusChanged but with undoToolLayout, so each tool group keeps its
     * own highlight.
     */
    public final void onUndoToolFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (this.undoToolLayout != null) {
                this.undoToolLayout.setBackgroundResource(R.color.button_default);
            }
            this.undoToolLayout = (RelativeLayout) v.getParent();
            this.undoToolLayout.setBackgroundResource(R.drawable.gradient_selected);
            return;
        }
        if (this.undoToolLayout != null) {
            this.undoToolLayout.setBackgroundResource(R.color.button_default);
        }
    }

    /**
     * Returns true if any network reports CONNECTED; for example Wi-Fi disconnected but mobile
     * connected gives true. A missing ConnectivityManager or a null array gives false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onBackPressed() {

        // Back never finishes the activity here; it shows the exit panel, whose yes and no buttons
        // are wired in onCreate.
        exitLayout.setVisibility(View.VISIBLE);
        // Asks for a fresh ad on every back press when not subscribed; unlike onCreate there is no
        // network check first.
        if(!AppState.isSubscribed) {
         loadNativeAd();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_erase_image);

        adUnitId = getResources().getString(R.string.native_ad);

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.density = getResources().getDisplayMetrics().density;
        this.mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        this.rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        this.autoEraserButton = (ImageButton) findViewById(R.id.auto_eraser);
        this.eraserButton = (ImageButton) findViewById(R.id.eraser);
        this.repairButton = (ImageButton) findViewById(R.id.repair);
        this.zoomButton = (ImageButton) findViewById(R.id.zoom);
        this.bgColorButton = (ImageButton) findViewById(R.id.bg_color);
        this.adButton = (ImageButton) findViewById(R.id.ad);
        if(AppState.isSubscribed) {
            findViewById(R.id.nativeAdButton).setVisibility(View.GONE);
        }
        this.undoButton = (ImageButton) findViewById(R.id.undo);
        this.redoButton = (ImageButton) findViewById(R.id.redo);
        this.doneEraserButton = (ImageButton) findViewById(R.id.done_eraser);
        final TextView eraserText = (TextView) findViewById(R.id.eraser_text);
        final TextView zoomText = (TextView) findViewById(R.id.zoom_text);
        final TextView repairText = (TextView) findViewById(R.id.repair_text);
        final TextView bgColorText = (TextView) findViewById(R.id.bg_color_text);
        final TextView undoText = (TextView) findViewById(R.id.undo_text);
        final TextView redoText = (TextView) findViewById(R.id.redo_text);
        final TextView adText = (TextView) findViewById(R.id.ad_text);
        final TextView doneEraserText = (TextView) findViewById(R.id.done_eraser_text);
        this.brushOffsetLayout = (LinearLayout) findViewById(R.id.brush_offset_layout);
        this.thresholdLayout = (RelativeLayout) findViewById(R.id.threshold_layout);
        this.smoothnessLayout = (RelativeLayout) findViewById(R.id.smoothness_layout);
        this.brushSeekBar = (SeekBar) findViewById(R.id.seek_brush);
        this.offsetSeekBar = (SeekBar) findViewById(R.id.seek_offset);
        this.smoothnessSeekBar = (SeekBar) findViewById(R.id.seek_smoothness);


        // Start state: the zoom group's layout is highlighted and the undo group's is plain, which
        // matches zoomEnabled being set on the EraseView below.
        this.zoomToolLayout = (RelativeLayout) findViewById(R.id.zoom).getParent();
        this.zoomToolLayout.setBackgroundResource(R.drawable.gradient_selected);
        this.undoToolLayout = (RelativeLayout) findViewById(R.id.undo).getParent();
        this.undoToolLayout.setBackgroundResource(R.color.button_default);

        // The "image_Uri" extra is a directory path; the file name is appended to it. If the extra
        // is missing, new File(null, name) resolves to the bare name relative to the working
        // directory.
        imagePath = getIntent().getStringExtra("image_Uri");
        System.out.println("#### imagePath " + imagePath);

        // On IOException the trace is printed and originalBitmap stays null, and it is still
        // passed to scaleToFit afterwards.
        try {
            File file = new File(imagePath,"temp_img_ori.png");
            FileInputStream in = new FileInputStream(file);
            originalBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The height bound leaves 65dp free: with density 2.0 and a 1920-pixel-high screen the
        // bound is 1920 - 130 = 1790 pixels, while the width bound is the full screen width.
        originalBitmap = BitmapScaler.scaleToFit(EraseImage.this.originalBitmap, EraseImage.this.screenWidth, (int) (EraseImage.this.screenHeight - (65.0f * EraseImage.this.density)));

        cropImagePath = getIntent().getStringExtra("crop_image");
        System.out.println("#### imagePath2 " + cropImagePath);

        try {
            File file = new File(cropImagePath,"temp_img_temp.png");
            FileInputStream in = new FileInputStream(file);
            tempBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        tempBitmap = BitmapScaler.scaleToFit(EraseImage.this.tempBitmap, EraseImage.this.screenWidth, EraseImage.this.screenHeight);




        // The view receives the scaled original. Its paint colors and mode flags are set right
        // after construction, leaving only zoom enabled, so it opens in zoom mode.
        this.eraserView = new EraseView(this,originalBitmap);
        this.rootLayout.addView(this.eraserView);
        this.eraserView.updatePaintColors(false, false);
        this.eraserView.pickColorMode = false;
        this.eraserView.manualMode = false;
        this.eraserView.zoomEnabled = true;
        this.eraserView.pathMode = false;


        // Each button gets its own EraseClickListener holding this activity and a distinct integer
        // code; codes 0 to 11 are spread over the buttons set in this method.
        undoButton.setOnClickListener(new EraseClickListener(this,4));

        redoButton.setOnClickListener(new EraseClickListener(this,5));

        doneEraserButton.setOnClickListener(new EraseClickListener(this,6));

        autoEraserButton.setOnClickListener(new EraseClickListener(this,7));

        eraserButton.setOnClickListener(new EraseClickListener(this,8));

        repairButton.setOnClickListener(new EraseClickListener(this,9));
        zoomButton.setOnClickListener(new EraseClickListener(this,10));

        bgColorButton.setOnClickListener(new EraseClickListener(this,11));

        // The threshold, brush/offset and smoothness panels start hidden.
        this.thresholdLayout.setVisibility( View.INVISIBLE);
        this.brushOffsetLayout.setVisibility(View.INVISIBLE);
        this.smoothnessLayout.setVisibility( View.INVISIBLE);
        // Brush size runs from 0 to 100 and starts at 30; its listener code is 2.
        this.brushSeekBar.setMax(100);
        this.brushSeekBar.setProgress(30);
        // The progress track and thumb are both tinted with the unselected color through SRC_IN,
        // which keeps each drawable's shape and replaces its color.
        this.brushSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        this.brushSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        this.brushSeekBar.setOnSeekBarChangeListener(new SeekChangeListener(this,2));

        // Offset runs from 0 to 200 and starts at 100, the middle of its range; its listener code
        // is 0.
        this.offsetSeekBar.setMax(200);
        this.offsetSeekBar.setProgress(100);
        this.offsetSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        this.offsetSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        this.offsetSeekBar.setOnSeekBarChangeListener(new SeekChangeListener(this,0));

        // Smoothness runs from 0 to 40 and starts at 5; its listener code is 1.
        this.smoothnessSeekBar.setMax(40);
        this.smoothnessSeekBar.setProgress(5);
        this.smoothnessSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);
        this.smoothnessSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.unselected), PorterDuff.Mode.SRC_IN);

        this.smoothnessSeekBar.setOnSeekBarChangeListener(new SeekChangeListener(this,1));
        this.noButton = (Button) findViewById(R.id.no);
        this.yesButton = (Button) findViewById(R.id.yes);
        this.exitLayout = (RelativeLayout) findViewById(R.id.exit_layout);
        // The exit panel stays hidden until onBackPressed shows it.
        this.exitLayout.setVisibility(View.INVISIBLE);

        this.noButton.setOnClickListener(new EraseClickListener(this,0));

        this.yesButton.setOnClickListener(new EraseClickListener(this,1));


        this.adLayout = (RelativeLayout) findViewById(R.id.ad_layout);
        // The ad panel starts hidden; the ad button (code 2) and close button (code 3) get their
        // own listeners.
        this.adLayout.setVisibility(View.INVISIBLE);
        this.closeAdButton = (ImageButton) findViewById(R.id.close_ad);
        adButton.setOnClickListener(new EraseClickListener(this,2));
        closeAdButton.setOnClickListener(new EraseClickListener(this,3));

        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation);
        adButton.startAnimation(shakeAnimation);
        // The first ad load needs both a connected network and no subscription.
        if (isNetworkConnected() && !AppState.isSubscribed) {
            loadNativeAd();
        }

        // If another package's activity is already on top when creation ends, the screen finishes
        // at once; onDestroy runs the same check before deciding whether to clean up.
        if(isInBackground(this)) {
            this.finish();
        }

    }

    /**
     * A private wrapper, so only performSuperBackPressed exposes the default back behaviour
     * outside this class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
