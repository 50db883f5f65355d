/*
 * Lets the user place a picked foreground image over one of 40 background images, with a second
 * bundled image from a parallel set drawn on top. The user can pan, scale and rotate the
 * foreground, flip it, fade it and save the result. The image arrives in one of two ways. A "cat"
 * extra opens the system picker, and its result comes back through onActivityResult with request
 * code 21, where Glide loads the bitmap into a ForegroundImageSaver. An "imageUri" extra makes
 * onCreate decode a fixed temp file instead. Choosing a frame or car goes through settingFrames or
 * settingCarFrames, which show a paywall dialog with a rewarded-ad option when AppState marks that
 * index locked for a non-subscriber; showRewardedAd picks between two preloaded ad slots. All
 * state is in public fields, so helper listener classes in app.ui can read and change it.
 */
package com.dalladex.carsapp;

import util.BitmapScaler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import app.ui.EditorTouchListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;
import support.ResourceNameHelper;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;


import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.gms.ads.AdRequest;

import app.ui.ActivityCallback;
import app.ui.AdClickListener;
import app.ui.AdLoadListener;
import app.ui.AlphaSeekListener;
import app.ui.AppState;
import app.ui.DoubleTapListener;
import app.ui.ForegroundEditClickListener;
import app.ui.ForegroundImageSaver;
import app.ui.ImageSaveTask;
import app.ui.MoveGestureListener;
import app.ui.PaywallClickListener;
import app.ui.PanGestureDetector;
import app.ui.RotateGestureDetector;
import app.ui.ScaleGestureListener;
import app.ui.ScaleListener;
import app.ui.ForegroundEditRewardListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Its public fields and methods are shared with the app.ui listener and task classes, which
 * receive this activity and a small int that picks their behaviour.
 */
public class ForegroundEditImageActivity extends AppCompatActivity {
    /**
     * Two rewarded-ad slots, filled through loadRewarded1 and loadRewarded2 and read by
     * showRewardedAd, which prefers slot 1 and falls back to slot 2.
     */
    public RewardedAd rewardedAd1;
    public RewardedAd rewardedAd2;
    public ImageView flipView;
    public Button noButton, yesButton;
    /**
     * Static, so it keeps its value across instances. It comes from the "imageIndex" extra
     * (default 0) and indexes frameIds and carIds in onCreate, so it must lie in 0..39.
     */
    public static int imageIndex;
    public Bitmap backgroundBitmap, carBitmap;
    public Bitmap eraseBitmap;
    public ImageView backgroundView, carView, erasedView;
    public RelativeLayout rootLayout;
    public SeekBar fadeSeekBar;
    public String category = "";
    public ImageButton selectedFrameButton, selectedCarButton;
    public ScaleGestureDetector scaleDetector;
    public RotateGestureDetector rotateDetector;
    public PanGestureDetector panDetector;
    public GestureDetector doubleTapDetector;
    /**
     * setupMatrix adds to this matrix with post- operations and never resets it, so each call
     * builds on the transform already in it before it is applied to erasedView.
     */
    public final Matrix imageMatrix = new  Matrix();
    public float scale = 1f;
    public float rotationAngle = 0f;
    /**
     * When scale is at or below this floor, setupMatrix sets scale to 0.2 and applies that scale
     * again.
     */
    public final float minScale = 0.1f;
    public int imageWidth, imageHeight;
    public float translateX = 0.0f;
    public float centerX = 0.0f;
    public float centerY = 0.0f;
    public int alpha = 255; // Default opaque
    /**
     * Screen width in pixels. It is passed as both the width and height bound to
     * BitmapScaler.scaleToFit, so background and car bitmaps fit a square as wide as the screen.
     */
    public int screenSize;
    public float density;
    public AdView adView;

    /**
     * Shows a rewarded ad only when at least one network reports CONNECTED; otherwise it shows a
     * toast. The ForegroundEditRewardListener gets the option name, view and index to act on, plus
     * the slot number used (0 or 1).
     */
    public static void showRewardedAd(final ForegroundEditImageActivity activity, String optionName, final View view, final int index) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Boolean isInternet = false;
        // A null ConnectivityManager gives a null array, which is treated the same as having no
        // connected network.
        NetworkInfo[] networkInfos = connectivityManager != null ? connectivityManager.getAllNetworkInfo() : null;
        if (networkInfos != null) {
            for (int i = 0; i < networkInfos.length; i++) {
                if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                    isInternet = true;
                    break;
                }
            }
        }
        if (isInternet.equals(Boolean.TRUE)) {

            // RewardedAd.load finishes asynchronously, so a load started here fills the slot only
            // later through its listener. It does not change the check that follows in this same
            // call.
            if (activity.rewardedAd1 == null) {
                activity.loadRewarded1();
            }

            // Slot 1 ready: it is shown, and slot 2 is refilled if empty. Neither ready: a toast
            // appears and both are reloaded. Only slot 2 ready: it is shown and slot 1 is
            // reloaded.
            if (activity.rewardedAd1 != null) {
                if (activity.rewardedAd2 == null) {
                    activity.loadRewarded2();
                }
                activity.rewardedAd1.show(activity, new ForegroundEditRewardListener(activity, optionName, view, index, 0));
            } else if (activity.rewardedAd2 == null) {
                Toast.makeText(activity, "There is no ad, Please try later", Toast.LENGTH_LONG).show();
                activity.loadRewarded1();
                activity.loadRewarded2();
            } else {
                activity.loadRewarded1();
                activity.rewardedAd2.show(activity, new ForegroundEditRewardListener(activity, optionName, view, index, 1));
            }
        } else {
            Toast.makeText(activity, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Deletes depth-first. For a directory holding file a and subdirectory b with file c, it
     * deletes a, then c, then b, then the directory. It stops and returns false at the first child
     * that cannot be deleted, leaving the rest. A null path or one that is neither file nor
     * directory returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursive(new File(fileOrDirectory, children[i]))) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Entry i is the thumbnail button for drawable back_(i+1). The same i indexes AppState.locked
     * and carIds, so the three must stay aligned at 40 entries.
     */
    public final int[] frameIds = {
            R.id.frame1, R.id.frame2, R.id.frame3, R.id.frame4, R.id.frame5,
            R.id.frame6, R.id.frame7, R.id.frame8, R.id.frame9, R.id.frame10,
            R.id.frame11, R.id.frame12, R.id.frame13, R.id.frame14, R.id.frame15,
            R.id.frame16, R.id.frame17, R.id.frame18, R.id.frame19, R.id.frame20,
            R.id.frame21, R.id.frame22, R.id.frame23, R.id.frame24, R.id.frame25,
            R.id.frame26, R.id.frame27, R.id.frame28, R.id.frame29, R.id.frame30,
            R.id.frame31, R.id.frame32, R.id.frame33, R.id.frame34, R.id.frame35,
            R.id.frame36, R.id.frame37, R.id.frame38, R.id.frame39, R.id.frame40
    };

    /**
     * Entry i is the button for drawable front_(i+1). It is paired by position with frameIds, as
     * selectOption and onResume assume.
     */
    public final int[] carIds = {
            R.id.car1, R.id.car2, R.id.car3, R.id.car4, R.id.car5,
            R.id.car6, R.id.car7, R.id.car8, R.id.car9, R.id.car10,
            R.id.car11, R.id.car12, R.id.car13, R.id.car14, R.id.car15,
            R.id.car16, R.id.car17, R.id.car18, R.id.car19, R.id.car20,
            R.id.car21, R.id.car22, R.id.car23, R.id.car24, R.id.car25,
            R.id.car26, R.id.car27, R.id.car28, R.id.car29, R.id.car30,
            R.id.car31, R.id.car32, R.id.car33, R.id.car34, R.id.car35,
            R.id.car36, R.id.car37, R.id.car38, R.id.car39, R.id.car40
    };

    public HorizontalScrollView framesScroll, carsScroll;
    public RelativeLayout exitLayout;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_foreground_edit_image);
        // Mobile Ads is initialised and the banner loaded only for non-subscribers, so adView
        // stays null for subscribed users.
        if (!AppState.isSubscribed) {
            MobileAds.initialize(this, new ActivityCallback(this, 1));
        }
        screenSize = getResources().getDisplayMetrics().widthPixels;
        density = getResources().getDisplayMetrics().density;

        if (!AppState.isSubscribed) {
            adView = findViewById(R.id.adView);
            AdRequest request = new AdRequest(new AdRequest.Builder());
            adView.loadAd(request);
        }

        rootLayout = findViewById(R.id.root_Layout_main);
        backgroundView = findViewById(R.id.backgroundImageView);
        erasedView = findViewById(R.id.erased_imageView);
        carView = findViewById(R.id.car_imageView);
        framesScroll = findViewById(R.id.scrollViewImages_frames);
        carsScroll = findViewById(R.id.scrollViewCar_frames);
        flipView = findViewById(R.id.flip_btn);
        fadeSeekBar = findViewById(R.id.seekbar_fade);
        // All three option panels start hidden, and their tab backgrounds start transparent.
        fadeSeekBar.setVisibility(View.GONE);
        framesScroll.setVisibility(View.GONE);
        findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
        carsScroll.setVisibility(View.GONE);
        findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
        Intent intent = getIntent();
        if (intent != null) {
            // With a "cat" extra the picker opens at once. The chosen image comes back later in
            // onActivityResult under request code 21, after category and imageIndex are stored.
            if (intent.getStringExtra("cat") != null) {
                openImagePicker();
                category = intent.getStringExtra("cat");
                imageIndex = intent.getIntExtra("imageIndex", 0);
                System.out.println("Cat : " + category);
                System.out.println("imageIndex : " + imageIndex);
            }
            // The extra's value is only logged. The bitmap is always read from temp_img.png in the
            // app-private "CarsApp" directory.
            if (intent.getStringExtra("imageUri") != null) {
                String imagePath = intent.getStringExtra("imageUri");
                System.out.println("croppedImagePath : " + imagePath);
                try {
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    File directory = cw.getDir("CarsApp", Context.MODE_PRIVATE);

                    File photo = new File(directory, "temp_img" + ".png");
                    System.out.println("File size in ForegroundEdit activity : " + photo.length());
                    String filePath = photo.getAbsolutePath();
                    System.out.println("Temp image path :" + filePath);
                    FileInputStream in = new FileInputStream(photo);
                    eraseBitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // A file that decodes to null is turned into an IOException, so the catch
                    // below shows the toast and reopens the picker.
                    if (eraseBitmap == null) {
                        throw new IOException("Cannot decode " + filePath);
                    }
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    final float density = getResources().getDisplayMetrics().density;
                    // Reserves 70 dp at the bottom. At density 2.0 that is 140 px, so on a
                    // 1080x2160 screen the image is fitted within 1080x2020.
                    int bottomMargin = (int) (70 * density);
                    // Bitmaps of 10 px or less on a side are neither scaled nor shown, but
                    // eraseBitmap keeps them, so setupMatrix still runs on them.
                    if (eraseBitmap != null && eraseBitmap.getWidth() > 10 && eraseBitmap.getHeight() > 10) {
                        eraseBitmap = BitmapScaler.scaleToFit(eraseBitmap, screenWidth, screenHeight - bottomMargin);
                        erasedView.setImageBitmap(eraseBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Incompatible image! Choose another image", Toast.LENGTH_SHORT).show();
                    openImagePicker();
                }

                //If erased imageview scalte type is != Matrix then assign it with Matrix
                if (erasedView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    erasedView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                // Without a decoded bitmap, setupMatrix is skipped, so the gesture detectors stay
                // null.
                if (eraseBitmap != null) {
                    setupMatrix();
                }
            }
        }
        // A button counts as selected when it has the bg_button background and image alpha 150.
        // Deselecting elsewhere restores background 0 and alpha 255.
        selectedFrameButton = findViewById(frameIds[imageIndex]);
        selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
        selectedFrameButton.setImageAlpha(150);

        selectedCarButton = findViewById(carIds[imageIndex]);
        selectedCarButton.setBackgroundResource(R.drawable.bg_button);
        selectedCarButton.setImageAlpha(150);

        framesScroll.setVisibility(View.VISIBLE);
        findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);
        final Handler handler = new Handler();
        handler.postDelayed(new ImageSaveTask(this, 3), 500);
        // getIdentifier returns 0 when no drawable of that name exists. The background and car use
        // the same imageIndex, so back_N and front_N are loaded as a pair.
        int drawableResourceId = this.getResources().getIdentifier("back_" + (imageIndex + 1), "drawable", this.getPackageName());
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
        backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenSize, screenSize);

        backgroundView.setImageBitmap(backgroundBitmap);
        System.out.println("@@@@@@@@@@ s" + drawableResourceId + "dsedsv" + backgroundBitmap);
        // The root layout's params are set to the scaled background's size, so the layers stacked
        // in it share the background's bounds.
        rootLayout.getLayoutParams().width = backgroundBitmap.getWidth();
        rootLayout.getLayoutParams().height = backgroundBitmap.getHeight();
        int carDrawableResourceId = this.getResources().getIdentifier("front_" + (imageIndex + 1), "drawable", this.getPackageName());
        // Any previous bitmap is recycled before the field is replaced, to free its pixel memory.
        if (carBitmap != null) {
            carBitmap.recycle();
            carBitmap = null;
        }
        carBitmap = BitmapFactory.decodeResource(getResources(), carDrawableResourceId);
        carBitmap = BitmapScaler.scaleToFit(carBitmap, screenSize, screenSize);
        carView.setImageBitmap(carBitmap);

        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);

        // The exit confirmation stays hidden until onBackPressed. Its no and yes buttons use
        // ForegroundEditClickListener modes 1 and 2.
        exitLayout.setVisibility(View.INVISIBLE);
        noButton.setOnClickListener(new ForegroundEditClickListener(this, 1));
        yesButton.setOnClickListener(new ForegroundEditClickListener(this, 2));
        fadeSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this, 1));
    }


    @Override
    public final void onDestroy() {
        // All three working bitmaps are recycled before the cache directory is deleted. Deletion
        // errors are ignored so that super.onDestroy always runs.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }

        if (eraseBitmap != null) {
            eraseBitmap.recycle();
            eraseBitmap = null;
        }
        if (carBitmap != null) {
            carBitmap.recycle();
            carBitmap = null;
        }
        try {
            deleteRecursive(this.getCacheDir());
        } catch (Exception ignored) {
        }
        // Finalization and garbage collection are requested after the recycles so the freed bitmap
        // memory can be reclaimed.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 51: {
                // An empty results array means the permission interaction was interrupted, so
                // nothing is done.
                if (grantResults.length == 0) {
                    return;
                }
                // When granted, any snackbar left from an earlier denial is dismissed.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    File exportPath = Environment.getExternalStorageDirectory();
                    boolean canWrite = exportPath.canWrite();
                    if (snackbar != null) {
                        snackbar.dispatchDismiss(3);
                    }
                } else {
                    // permission denied: show a snackbar with an action
                    snackbar = Snackbar.make(findViewById(android.R.id.content));
                    // When denied, a snackbar is shown whose action uses
                    // ForegroundEditClickListener mode 0, with red action text and white message
                    // text.
                    snackbar.setAction(new ForegroundEditClickListener(this, 0));
                    ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(Color.RED);
                    TextView snackbarText = snackbar.view.findViewById(R.id.snackbar_text);
                    snackbarText.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                break;
            }
        }
    }

    public int frameIndex = 0;
    public int carIndex = 0;

    /**
     * Called for the bottom tool tabs. The car, frame and fade panels exclude each other: opening
     * one hides the others and clears their tab highlight. Tapping the open one again sets it
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    public void performBtnClick(View view) {
        switch (view.getId()) {
            case R.id.car_layout:
                framesScroll.setVisibility(View.GONE);
                fadeSeekBar.setVisibility(View.GONE);
                if (carsScroll.getVisibility() == View.VISIBLE) {
                    carsScroll.setVisibility(View.INVISIBLE);
                    findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
                } else {
                    carsScroll.setVisibility(View.VISIBLE);
                    findViewById(R.id.car_layout).setBackgroundResource(R.drawable.gradient_selected);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                    final Handler handler = new Handler();
                    // The short delayed ImageSaveTask runs after the panel becomes visible. The
                    // car and frame panels use modes 5 and 4.
                    handler.postDelayed(new ImageSaveTask(this, 5), 200);
                }

                break;
            case R.id.frame_layout:
                //CLICKED ON OPENING THE FRAMES LAYOUTS:
                carsScroll.setVisibility(View.GONE);
                fadeSeekBar.setVisibility(View.GONE);
                if (framesScroll.getVisibility() == View.VISIBLE) {
                    framesScroll.setVisibility(View.INVISIBLE);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                } else {
                    framesScroll.setVisibility(View.VISIBLE);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);
                    findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                    final Handler handler = new Handler();
                    handler.postDelayed(new ImageSaveTask(this, 4), 200);
                }
                break;
            case R.id.flip_layout:
                // Flipping needs a foreground bitmap, so the tap is ignored until one is loaded.
                if (eraseBitmap == null) {
                    break;
                }
                findViewById(R.id.flip_layout).setBackgroundResource(R.drawable.gradient_selected);
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                final Handler handler = new Handler();
                handler.postDelayed(new ImageSaveTask(this, 6), 300);
                // flipped only picks the icon. The bitmap is mirrored on every tap, so two taps
                // bring back the original orientation.
                flipped = !flipped;
                if (flipped) {
                    flipView.setImageResource(R.drawable.flip_r);
                } else {
                    flipView.setImageResource(R.drawable.flip_l);
                }
                Bitmap original = eraseBitmap;
                Matrix matrix = new Matrix();
                // preScale(-1, 1) mirrors along the x axis. createBitmap builds a new bitmap from
                // the old one through this matrix, with filtering enabled.
                matrix.preScale(-1.0f, 1.0f);
                eraseBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
                erasedView.setImageBitmap(eraseBitmap);
                break;
            case R.id.fade_layout:
                framesScroll.setVisibility(View.GONE);
                carsScroll.setVisibility(View.GONE);
                if (fadeSeekBar.getVisibility() == View.VISIBLE) {
                    fadeSeekBar.setVisibility(View.INVISIBLE);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                } else {
                    fadeSeekBar.setVisibility(View.VISIBLE);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.drawable.gradient_selected);
                    findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                }
                break;
            // Repair hides all panels and clears their highlights. It then stores a progress
            // dialog in progressDialog and queues ImageSaveTask mode 0 after 500 ms.
            case R.id.repair_layout:
                framesScroll.setVisibility(View.GONE);
                carsScroll.setVisibility(View.GONE);
                fadeSeekBar.setVisibility(View.GONE);

                findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);

                progressDialog = ProgressDialog.show(ForegroundEditImageActivity.this, "Please Wait", "Image is processing");
                findViewById(R.id.repair_layout).setBackgroundResource(R.drawable.gradient_selected);
                final Handler repairHandler = new Handler();
                repairHandler.postDelayed(new ImageSaveTask(this, 0), 500);
                break;
            // Save follows the repair flow but uses ImageSaveTask mode 1 and also clears the
            // repair tab highlight.
            case R.id.save_layout:
                framesScroll.setVisibility(View.GONE);
                carsScroll.setVisibility(View.GONE);
                fadeSeekBar.setVisibility(View.GONE);

                findViewById(R.id.car_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.repair_layout).setBackgroundResource(R.color.transParentColourBackground);

                framesScroll.setVisibility(View.GONE);
                carsScroll.setVisibility(View.GONE);
                progressDialog = ProgressDialog.show(ForegroundEditImageActivity.this, "Please Wait", "Image is saving");
                findViewById(R.id.save_layout).setBackgroundResource(R.drawable.gradient_selected);
                final Handler saveHandler = new Handler();
                saveHandler.postDelayed(new ImageSaveTask(this, 1), 500);
                break;
        }
    }

    /**
     * Unlocks position in AppState.locked, then selects it in the named row, like an unlocked tap.
     * It also sets the images of the selected button and of the button at the same position in the
     * other row. That lookup takes the other row's parent child at position, so each row's buttons
     * must be direct children in index order, and position must be 0..39.
     */
    public final void selectOption(String optName, View view, int position) {
        AppState.locked[position] = false;
        if (optName.equals("frame")) {
            selectedFrameButton.setBackgroundResource(0);
            selectedFrameButton.setImageAlpha(255);
            selectedFrameButton = findViewById(view.getId());
            selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
            selectedFrameButton.setImageAlpha(150);
            int drawableResourceId = this.getResources().getIdentifier("back_" + (position + 1), "drawable", this.getPackageName());
            if (backgroundBitmap != null) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
            backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenSize, screenSize);

            backgroundView.setImageBitmap(backgroundBitmap);
            int frameDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("back", position + 1), "drawable", this.getPackageName());
            int carDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("front", position + 1), "drawable", this.getPackageName());
            selectedFrameButton.setImageResource(frameDrawableResourceId);
            // The paired button is found by child index in the car row's LinearLayout, not through
            // carIds.
            LinearLayout layout = (LinearLayout) selectedCarButton.getParent();
            ImageButton pairedButton = (ImageButton) layout.getChildAt(position);
            pairedButton.setImageResource(carDrawableResourceId);
        } else if (optName.equals("car")) {
            selectedCarButton.setBackgroundResource(0);
            selectedCarButton.setImageAlpha(255);
            selectedCarButton = findViewById(view.getId());
            selectedCarButton.setBackgroundResource(R.drawable.bg_button);
            selectedCarButton.setImageAlpha(150);
            int drawableResourceId = this.getResources().getIdentifier("front_" + (position + 1), "drawable", this.getPackageName());
            if (carBitmap != null) {
                carBitmap.recycle();
                carBitmap = null;
            }
            carBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
            carBitmap = BitmapScaler.scaleToFit(carBitmap, screenSize, screenSize);
            carView.setImageBitmap(carBitmap);
            int frameDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("back", position + 1), "drawable", this.getPackageName());
            int carDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("front", position + 1), "drawable", this.getPackageName());
            selectedCarButton.setImageResource(carDrawableResourceId);
            // This mirrors the frame branch, finding the paired frame button by child index in the
            // frame row.
            LinearLayout layout = (LinearLayout) selectedFrameButton.getParent();
            ImageButton pairedButton = (ImageButton) layout.getChildAt(position);
            pairedButton.setImageResource(frameDrawableResourceId);
        }

    }

    public boolean flipped = false;

    @SuppressLint("ClickableViewAccessibility")
    public final void setupMatrix() {
        imageWidth = eraseBitmap.getWidth();
        imageHeight = eraseBitmap.getHeight();
        // Integer division happens before the float assignment, so an odd width such as 801 gives
        // centerX 400.
        centerX = imageWidth / 2;
        centerY = imageHeight / 2;
        float halfScaledWidth = (float) ((imageWidth * scale) / 2.0);
        float halfScaledHeight = (float) ((imageHeight * scale) / 2.0);
        imageMatrix.postScale(scale, scale);
        if (scale <= minScale) {
            scale = 0.2f;
            imageMatrix.postScale(scale, scale);
        }
        imageMatrix.postTranslate(centerX - halfScaledWidth, centerY - halfScaledHeight);
        // The touch listener is attached before the four detectors are created here, so the
        // detectors exist only after an image has gone through this setup.
        erasedView.setOnTouchListener(touchListener);
        erasedView.setImageMatrix(imageMatrix);

        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener(this));
        rotateDetector = new RotateGestureDetector(getApplicationContext(), new ScaleGestureListener(this));
        panDetector = new PanGestureDetector(getApplicationContext(), new MoveGestureListener(this));
        doubleTapDetector = new GestureDetector(getApplicationContext(), new DoubleTapListener(this, 1));
    }


    /**
     * Set in an instance initializer, so the listener exists before onCreate runs. Mode 2 selects
     * its behaviour for this activity.
     */
    public final EditorTouchListener touchListener;

    {
        touchListener = new EditorTouchListener(2, this);
    }

    /**
     * Checks the package of the top activity in the first running task against this app's package.
     * An empty task list, or any exception, gives false.
     */
    public final boolean isOtherAppOnTop(final Context context) {
        try {
            final ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            final List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName componentName = tasks.get(0).topActivity;
                if (!componentName.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish the activity; it only shows the exit confirmation layout.
        exitLayout.setVisibility(View.VISIBLE);
    }

    public ProgressDialog progressDialog;

    public Snackbar snackbar;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 21 is the picker launched by openImagePicker.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            System.out.println("!!! URi " + uri);
            if (uri != null) {
                progressDialog = ProgressDialog.show(ForegroundEditImageActivity.this, "Please Wait", "Image is Loading...");
                final Handler handler = new Handler();
                // The progress dialog appears first. ImageSaveTask mode 2 runs 1500 ms later while
                // Glide loads in parallel.
                handler.postDelayed(new ImageSaveTask(this, 2), 1500);
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;
                // Load the picked image as a bitmap that fits above the bottom bar
                RequestManager requestManager = Glide.getRetriever(this).get(this);
                Context context = requestManager.context;
                Glide glide = requestManager.glide;
                // Glide decodes the picked image as a Bitmap sized to the screen width and the
                // screen height minus 50 dp. At density 2.0 on a 2160 px screen, that is 2060 px.
                // The ForegroundImageSaver target receives the result.
                RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Bitmap.class, context)
                        .apply(RequestManager.DECODE_TYPE_BITMAP)
                        .load(uri)
                        .apply(new RequestOptions().override(screenWidth, (int) (screenHeight - density * 50.0f)));
                requestBuilder.into(new ForegroundImageSaver(this), requestBuilder);
            } else {
                Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 21 && resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "Please choose any image for continue.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Request code 211 reads temp_img_temp.png from the directory named in the "erase_image"
        // extra. If opening the file fails, the previous eraseBitmap stays. If the file opens but
        // does not decode, eraseBitmap becomes null.
        if (requestCode == 211 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("erase_image");
            Uri imageUri = Uri.parse(path);
            try {
                File photo = new File(path, "temp_img_temp.png");

                FileInputStream in = new FileInputStream(photo);
                eraseBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            erasedView.setImageBitmap(eraseBitmap);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (!AppState.isSubscribed) {
            for (int i = 0; i < 40; i++) {
                if (AppState.locked[i]) {
                    //Do nothing
                } else {
                    int frameDrawableResourceId = this.getResources().getIdentifier("back" + (i + 1), "drawable", this.getPackageName());
                    int carDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("front", i + 1), "drawable", this.getPackageName());

                    ImageButton frameButton = findViewById(frameIds[i]);
                    ImageButton carButton = findViewById(carIds[i]);
                    frameButton.setImageResource(frameDrawableResourceId);
                    carButton.setImageResource(carDrawableResourceId);
                }
            }
        } else {
            for (int i = 0; i < 40; i++) {

                int frameDrawableResourceId = this.getResources().getIdentifier("back" + (i + 1), "drawable", this.getPackageName());
                int carDrawableResourceId = this.getResources().getIdentifier(ResourceNameHelper.withIndex("front", i + 1), "drawable", this.getPackageName());

                ImageButton frameButton = findViewById(frameIds[i]);
                ImageButton carButton = findViewById(carIds[i]);
                frameButton.setImageResource(frameDrawableResourceId);
                carButton.setImageResource(carDrawableResourceId);
            }
        }
    }

    /**
     * The ad unit id comes from a string resource. AdLoadListener index 0 ties this load to slot
     * 1.
     */
    public final void loadRewarded1() {
        String rewardedId = getResources().getString(R.string.rewarded1_id);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        RewardedAd.load(this, rewardedId, new AdRequest(requestBuilder), new AdLoadListener(this, 0));
    }

    /**
     * Same as loadRewarded1, with its own resource id and listener index 1 for slot 2.
     */
    public final void loadRewarded2() {
        String rewardedId = getResources().getString(R.string.rewarded2_id);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        RewardedAd.load(this, rewardedId, new AdRequest(requestBuilder), new AdLoadListener(this, 1));
    }

    /**
     * On API 33 and above no storage permission is requested. Below that, on API 23 and above,
     * write permission is checked first and read permission only once write is granted. Each
     * request stops the launch, so the picker opens only when no request was made in this call.
     */
    public final void openImagePicker() {
        boolean proceed = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            proceed = true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkWritePermission(this) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestWritePermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                proceed = false;
            }
            if (proceed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkReadPermission(this) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestReadPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                    proceed = false;
                }
            }
        }

        if (proceed) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Asks for any image type with a GET_CONTENT chooser, hinting the public Pictures
            // directory. The result returns with request code 21.
            intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()), "image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Image"), 21);
        }
    }

    /**
     * Maps a tapped frame button to index 0..39. An id matching no case leaves frameIndex
     * unchanged. For a locked index, a non-subscriber gets the paywall dialog. In every other case
     * the button is highlighted and back_(frameIndex+1) becomes the background.
     */
    public void settingFrames(View item) {
        switch (item.getId()) {
            case R.id.frame1:
                frameIndex = 0;
                break;
            case R.id.frame2:
                frameIndex = 1;
                break;
            case R.id.frame3:
                frameIndex = 2;
                break;
            case R.id.frame4:
                frameIndex = 3;
                break;
            case R.id.frame5:
                frameIndex = 4;
                break;
            case R.id.frame6:
                frameIndex = 5;
                break;
            case R.id.frame7:
                frameIndex = 6;
                break;
            case R.id.frame8:
                frameIndex = 7;
                break;
            case R.id.frame9:
                frameIndex = 8;
                break;
            case R.id.frame10:
                frameIndex = 9;
                break;
            case R.id.frame11:
                frameIndex = 10;
                break;
            case R.id.frame12:
                frameIndex = 11;
                break;
            case R.id.frame13:
                frameIndex = 12;
                break;
            case R.id.frame14:
                frameIndex = 13;
                break;
            case R.id.frame15:
                frameIndex = 14;
                break;
            case R.id.frame16:
                frameIndex = 15;
                break;
            case R.id.frame17:
                frameIndex = 16;
                break;
            case R.id.frame18:
                frameIndex = 17;
                break;
            case R.id.frame19:
                frameIndex = 18;
                break;
            case R.id.frame20:
                frameIndex = 19;
                break;
            case R.id.frame21:
                frameIndex = 20;
                break;
            case R.id.frame22:
                frameIndex = 21;
                break;
            case R.id.frame23:
                frameIndex = 22;
                break;
            case R.id.frame24:
                frameIndex = 23;
                break;
            case R.id.frame25:
                frameIndex = 24;
                break;
            case R.id.frame26:
                frameIndex = 25;
                break;
            case R.id.frame27:
                frameIndex = 26;
                break;
            case R.id.frame28:
                frameIndex = 27;
                break;
            case R.id.frame29:
                frameIndex = 28;
                break;
            case R.id.frame30:
                frameIndex = 29;
                break;
            case R.id.frame31:
                frameIndex = 30;
                break;
            case R.id.frame32:
                frameIndex = 31;
                break;
            case R.id.frame33:
                frameIndex = 32;
                break;
            case R.id.frame34:
                frameIndex = 33;
                break;
            case R.id.frame35:
                frameIndex = 34;
                break;
            case R.id.frame36:
                frameIndex = 35;
                break;
            case R.id.frame37:
                frameIndex = 36;
                break;
            case R.id.frame38:
                frameIndex = 37;
                break;
            case R.id.frame39:
                frameIndex = 38;
                break;
            case R.id.frame40:
                frameIndex = 39;
                break;

        }
        // The subscribed branch and the unlocked branch repeat the same selection steps.
        if (!AppState.isSubscribed) {
            if (AppState.locked[frameIndex]) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_layout, null);
                builder.setView(dialogView);
                ImageView image = dialogView.findViewById(R.id.imageView);
                image.setImageResource(R.drawable.subs_ad);

                Button cancelButton = dialogView.findViewById(R.id.button1Cancel);
                Button watchAd = dialogView.findViewById(R.id.button2WatchAd);
                Button subscribe = dialogView.findViewById(R.id.button3Subscribe);
                final AlertDialog dialog = builder.create();

                // Cancel and subscribe both use PaywallClickListener (modes 3 and 0). Watch-ad
                // gets the tapped view so the reward flow can act on it later.
                cancelButton.setOnClickListener(new PaywallClickListener(this, dialog, 3));

                watchAd.setOnClickListener(new AdClickListener(this, item, dialog, 0));
                subscribe.setOnClickListener(new PaywallClickListener(this, dialog, 0));

                dialog.show();


            } else {
                selectedFrameButton.setBackgroundResource(0);
                selectedFrameButton.setImageAlpha(255);
                selectedFrameButton = findViewById(item.getId());
                selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
                selectedFrameButton.setImageAlpha(150);
                // The drawable name is built from frameIndex, not from the view's position in its
                // row.
                int drawableResourceId = getResources().getIdentifier("back_" + (frameIndex + 1), "drawable", getPackageName());
                if (backgroundBitmap != null) {
                    backgroundBitmap.recycle();
                    backgroundBitmap = null;
                }
                backgroundBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
                backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenSize, screenSize);

                backgroundView.setImageBitmap(backgroundBitmap);


            }
        } else {
            selectedFrameButton.setBackgroundResource(0);
            selectedFrameButton.setImageAlpha(255);
            selectedFrameButton = findViewById(item.getId());
            selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
            selectedFrameButton.setImageAlpha(150);
            int drawableResourceId = getResources().getIdentifier("back_" + (frameIndex + 1), "drawable", getPackageName());
            if (backgroundBitmap != null) {
                backgroundBitmap.recycle();
                backgroundBitmap = null;
            }
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
            backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenSize, screenSize);

            backgroundView.setImageBitmap(backgroundBitmap);
        }
    }

    /**
     * The car version of settingFrames: it maps car1..car40 to carIndex 0..39 and leaves carIndex
     * unchanged for other ids. Locked indices open the same paywall layout, with listener modes 1,
     * 1 and 2. Otherwise front_(carIndex+1) becomes the car bitmap.
     */
    public void settingCarFrames(View item) {
        switch (item.getId()) {
            case R.id.car1:
                carIndex = 0;
                break;
            case R.id.car2:
                carIndex = 1;
                break;
            case R.id.car3:
                carIndex = 2;
                break;
            case R.id.car4:
                carIndex = 3;
                break;
            case R.id.car5:
                carIndex = 4;
                break;
            case R.id.car6:
                carIndex = 5;
                break;
            case R.id.car7:
                carIndex = 6;
                break;
            case R.id.car8:
                carIndex = 7;
                break;
            case R.id.car9:
                carIndex = 8;
                break;
            case R.id.car10:
                carIndex = 9;
                break;
            case R.id.car11:
                carIndex = 10;
                break;
            case R.id.car12:
                carIndex = 11;
                break;
            case R.id.car13:
                carIndex = 12;
                break;
            case R.id.car14:
                carIndex = 13;
                break;
            case R.id.car15:
                carIndex = 14;
                break;
            case R.id.car16:
                carIndex = 15;
                break;
            case R.id.car17:
                carIndex = 16;
                break;
            case R.id.car18:
                carIndex = 17;
                break;
            case R.id.car19:
                carIndex = 18;
                break;
            case R.id.car20:
                carIndex = 19;
                break;
            case R.id.car21:
                carIndex = 20;
                break;
            case R.id.car22:
                carIndex = 21;
                break;
            case R.id.car23:
                carIndex = 22;
                break;
            case R.id.car24:
                carIndex = 23;
                break;
            case R.id.car25:
                carIndex = 24;
                break;
            case R.id.car26:
                carIndex = 25;
                break;
            case R.id.car27:
                carIndex = 26;
                break;
            case R.id.car28:
                carIndex = 27;
                break;
            case R.id.car29:
                carIndex = 28;
                break;
            case R.id.car30:
                carIndex = 29;
                break;
            case R.id.car31:
                carIndex = 30;
                break;
            case R.id.car32:
                carIndex = 31;
                break;
            case R.id.car33:
                carIndex = 32;
                break;
            case R.id.car34:
                carIndex = 33;
                break;
            case R.id.car35:
                carIndex = 34;
                break;
            case R.id.car36:
                carIndex = 35;
                break;
            case R.id.car37:
                carIndex = 36;
                break;
            case R.id.car38:
                carIndex = 37;
                break;
            case R.id.car39:
                carIndex = 38;
                break;
            case R.id.car40:
                carIndex = 39;
                break;
        }

        // Locking is checked in the same AppState.locked array as frames, so a frame and a car at
        // the same index unlock together.
        if (!AppState.isSubscribed) {
            if (AppState.locked[carIndex]) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_layout, null);
                builder.setView(dialogView);
                ImageView image = dialogView.findViewById(R.id.imageView);
                image.setImageResource(R.drawable.subs_ad);

                Button cancelButton = dialogView.findViewById(R.id.button1Cancel);
                Button watchAd = dialogView.findViewById(R.id.button2WatchAd);
                Button subscribe = dialogView.findViewById(R.id.button3Subscribe);
                final AlertDialog dialog = builder.create();

                cancelButton.setOnClickListener(new PaywallClickListener(this, dialog, 1));

                watchAd.setOnClickListener(new AdClickListener(this, item, dialog, 1));
                subscribe.setOnClickListener(new PaywallClickListener(this, dialog, 2));

                dialog.show();

            } else {
                selectedCarButton.setBackgroundResource(0);
                selectedCarButton.setImageAlpha(255);
                selectedCarButton = findViewById(item.getId());
                selectedCarButton.setBackgroundResource(R.drawable.bg_button);
                selectedCarButton.setImageAlpha(150);
                // The previous car bitmap is recycled before decoding, then the new one is scaled
                // to the screen-width square, like the frame path.
                int drawableResourceId = getResources().getIdentifier("front_" + (carIndex + 1), "drawable", getPackageName());
                if (carBitmap != null) {
                    carBitmap.recycle();
                    carBitmap = null;
                }
                carBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
                carBitmap = BitmapScaler.scaleToFit(carBitmap, screenSize, screenSize);
                carView.setImageBitmap(carBitmap);

            }
        } else {
            selectedCarButton.setBackgroundResource(0);
            selectedCarButton.setImageAlpha(255);
            selectedCarButton = findViewById(item.getId());
            selectedCarButton.setBackgroundResource(R.drawable.bg_button);
            selectedCarButton.setImageAlpha(150);
            int drawableResourceId = getResources().getIdentifier("front_" + (carIndex + 1), "drawable", getPackageName());
            if (carBitmap != null) {
                carBitmap.recycle();
                carBitmap = null;
            }
            carBitmap = BitmapFactory.decodeResource(getResources(), drawableResourceId);
            carBitmap = BitmapScaler.scaleToFit(carBitmap, screenSize, screenSize);

            carView.setImageBitmap(carBitmap);
        }
    }

}
