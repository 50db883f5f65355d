/*
 * Runs an editor where a cut-out image (erasedBitmap) sits on top of one of 76 bundled background
 * drawables and can be flipped, faded and saved. onCreate works in one of two ways. With a "cat"
 * extra it opens the gallery picker. With an "imageUri" extra it decodes a fixed temp file, scales
 * it to the screen and calls updateImageMatrix, which sets the view matrix and creates the gesture
 * detectors. Tapping a background thumbnail goes through settingFrames, which maps the button to
 * frameIndex and, for non-subscribers, shows a lock dialog when AppState.lockedFrames marks that
 * index; applyBackground later unlocks and applies it. Most state is held in public fields so the
 * helper listeners and tasks built with `this` can reach it.
 */
package com.dalladex.carsapp;

import app.ui.AdClickListener;
import app.ui.ActivityCallback;
import app.ui.AlphaSeekListener;
import app.ui.AppState;
import app.ui.BgEditAdLoadCallback;
import app.ui.SettingsClickListener;
import app.ui.BgEditTask;
import ui.BgEditLockClickListener;
import app.ui.DoubleTapListener;
import app.ui.MoveGestureListener;
import app.ui.PanGestureDetector;
import app.ui.RotateGestureDetector;
import app.ui.ScaleListener;
import app.ui.SaveBitmapTarget;
import app.ui.ScaleGestureListener;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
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
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.EditorTouchListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.app.ActivityCompat;

import util.BitmapScaler;

public class BgEditImageActivity extends AppCompatActivity {

    /**
     * Confirm-exit panel. It is hidden in onCreate and shown by onBackPressed, and its no/yes
     * buttons get SettingsClickListener codes 0 and 1.
     */
    public RelativeLayout exitLayout;
    public Button noButton, yesButton;
    public ImageView backgroundImageView;
    public ImageView erasedImageView;
    /**
     * Display density factor, used to turn the 70dp bottom strip and the 50dp picker margin into
     * pixels; at density 3.0 the strip is 210 px.
     */
    public float density;

    public int screenWidth, screenHeight;
    public ImageView flipButton;

    public String category = "";
    /**
     * Static, so the value outlives this instance. It is set from "imageIndex" only when "cat" is
     * present, so otherwise it keeps its last value or the default 0. It picks both
     * "bg_"+(index+1) and frameIds[index], so it must stay in 0..75.
     */
    public static int selectedImageIndex ;
    /**
     * Toggled on each flip tap and only chooses the flip icon; the bitmap itself is mirrored every
     * time, so two taps bring back the original orientation.
     */
    public boolean flipped = false;
    /**
     * The highlighted thumbnail, shown with the bg_button background and image alpha 150. A newly
     * chosen button gets the same look and the old one is reset to no background and alpha 255.
     * onCreate sets it before any tap can arrive.
     */
    public ImageButton selectedFrameButton;
    public HorizontalScrollView framesScrollView;
    public SeekBar fadeSeekBar;
    public AdView adView;

    public RelativeLayout rootLayout;
    public Snackbar snackbar;

    /**
     * Rewarded ad slots that go with loadRewardedAd1 and loadRewardedAd2.
     */
    public RewardedAd rewardedAd1, rewardedAd2;

    /**
     * Kept in a field rather than a local so the dialog stays reachable after the method that
     * showed it returns.
     */
    public ProgressDialog progressDialog;

    /**
     * erasedBitmap is the foreground shown in erasedImageView; backgroundBitmap is the chosen
     * background scaled to the screen. Both are recycled in onDestroy.
     */
    public Bitmap erasedBitmap, backgroundBitmap;
    public int imageWidth, imageHeight;
    /**
     * 8-bit alpha in the range 0..255; 0xFF is 255, fully opaque.
     */
    public int alpha = 0xFF;
    public ScaleGestureDetector scaleDetector;
    /**
     * Final, so every listener holding the activity sees the same instance; updateImageMatrix only
     * posts onto it and never resets it.
     */
    public final Matrix matrix = new Matrix();
    public float scale = 1f;
    public float rotateAngle = 0f;
    /**
     * Lower bound on scale; updateImageMatrix lifts scale to 0.2 when it is at or below this.
     */
    public final float minScale = 0.1f;
    /**
     * Centre of the unscaled bitmap, set by updateImageMatrix with integer halving.
     */
    public float centerX = 0f, centerY = 0f;
    public GestureDetector tapDetector;
    public PanGestureDetector panDetector;
    public RotateGestureDetector rotateDetector;
    /**
     * Built with code 1 when the activity is constructed, but attached to erasedImageView only in
     * updateImageMatrix, so touches on the image do nothing until a bitmap has been decoded.
     */
    public final EditorTouchListener touchListener = new EditorTouchListener(1, this);
    /**
     * 0-based index into frameIds and AppState.lockedFrames of the last thumbnail tapped.
     */
    public int frameIndex=0;

    /**
     * Thumbnail button ids in order. Position i goes with thumbnail drawable "bg"+(i+1) and full
     * background "bg_"+(i+1), so the order must match that numbering and the length must stay 76.
     */
    public final int[] frameIds = {
            R.id.frame1, R.id.frame2, R.id.frame3, R.id.frame4, R.id.frame5,
            R.id.frame6, R.id.frame7, R.id.frame8, R.id.frame9, R.id.frame10,
            R.id.frame11, R.id.frame12, R.id.frame13, R.id.frame14, R.id.frame15,
            R.id.frame16, R.id.frame17, R.id.frame18, R.id.frame19, R.id.frame20,
            R.id.frame21, R.id.frame22, R.id.frame23, R.id.frame24, R.id.frame25,
            R.id.frame26, R.id.frame27, R.id.frame28, R.id.frame29, R.id.frame30,
            R.id.frame31, R.id.frame32, R.id.frame33, R.id.frame34, R.id.frame35,
            R.id.frame36, R.id.frame37, R.id.frame38, R.id.frame39, R.id.frame40,
            R.id.frame41, R.id.frame42, R.id.frame43, R.id.frame44, R.id.frame45,
            R.id.frame46, R.id.frame47, R.id.frame48, R.id.frame49, R.id.frame50,
            R.id.frame51, R.id.frame52, R.id.frame53, R.id.frame54, R.id.frame55,
            R.id.frame56, R.id.frame57, R.id.frame58, R.id.frame59, R.id.frame60,
            R.id.frame61, R.id.frame62, R.id.frame63, R.id.frame64, R.id.frame65,
            R.id.frame66, R.id.frame67, R.id.frame68, R.id.frame69, R.id.frame70,
            R.id.frame71, R.id.frame72, R.id.frame73, R.id.frame74, R.id.frame75,
            R.id.frame76
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bg_edit_images);


        // The ads SDK is initialised, and the banner loaded below, only for non-subscribers; for
        // subscribers adView stays null.
        if (!AppState.isSubscribed) {
            MobileAds.initialize(this, new ActivityCallback(this, 0));

        }

        // Screen size in pixels is cached in fields for the later background scaling in
        // settingFrames and applyBackground.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        density = getResources().getDisplayMetrics().density;


        if (!AppState.isSubscribed) {
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            adView.loadAd(adRequest);

        }

        rootLayout = findViewById(R.id.root_Layout_main);

        backgroundImageView=findViewById(R.id.backgroundImageView);
        erasedImageView=findViewById(R.id.erased_imageView);
        framesScrollView=findViewById(R.id.scrollViewImages_frames);
        flipButton=findViewById(R.id.flip_btn);
        fadeSeekBar=findViewById(R.id.seekbar_fade);

        // Both tool panels start hidden; the frames strip is made visible again near the end of
        // onCreate.
        fadeSeekBar.setVisibility(View.GONE);
        framesScrollView.setVisibility(View.GONE);



        findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);


        // The launch mode is chosen by extras. "cat" opens the picker and reads the index.
        // "imageUri" loads the edit image, but only its presence matters, because the bitmap
        // always comes from the fixed temp_img.png.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("cat") != null) {
                // startActivityForResult returns at once, so the remaining lines of onCreate still
                // run; the chosen image comes back later through onActivityResult with code 21.
                openImagePicker();
                category = intent.getStringExtra("cat");
                selectedImageIndex = intent.getIntExtra("imageIndex", 0);
                System.out.println("Cat : "+category);
                System.out.println("imageIndex : "+selectedImageIndex);
            }

            if (intent.getStringExtra("imageUri") != null) {
                String croppedImagePath = intent.getStringExtra("imageUri");
                System.out.println("croppedImagePath : "+croppedImagePath);

                try {

                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // getDir creates the private directory if needed, so this path exists even
                    // before any file has been written to it.
                    File file = cw.getDir("CarsApp", Context.MODE_PRIVATE);
                    file = new File(file, "temp_img.png");
                    System.out.println("File size in BgEdit activity : " + file.length());
                    System.out.println("Temp image path :" + file.getAbsolutePath());
                    FileInputStream in = new FileInputStream(file);
                    // decodeStream returns null for undecodable data. The check below turns that
                    // into an IOException, so the catch shows the toast and reopens the picker.
                    erasedBitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    if (erasedBitmap == null) {
                        throw new IOException("Cannot decode " + file.getAbsolutePath());
                    }

                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    int displayWidth = metrics.widthPixels;
                    int displayHeight = metrics.heightPixels;
                    // A 70dp strip is kept clear at the bottom. At density 2.0 that is 140 px, so
                    // on a 1080x2340 screen the fit box is 1080x2200.
                    int bottomImageHeight = (int) (70 * getResources().getDisplayMetrics().density);
                    // Bitmaps of 10 px or less on either side are not shown. erasedBitmap is still
                    // non-null in that case, so updateImageMatrix below still runs.
                    if (erasedBitmap != null && erasedBitmap.getWidth() > 10 && erasedBitmap.getHeight() > 10) {
                        erasedBitmap = BitmapScaler.scaleToFit(erasedBitmap, displayWidth, displayHeight - bottomImageHeight);
                        erasedImageView.setImageBitmap(erasedBitmap);
                    }

                } catch (Exception e) {
                    // Catches a missing file, read errors and the decode failure thrown above.
                    e.printStackTrace();
                    Toast.makeText(this, "Incompatible image! Choose another image", Toast.LENGTH_SHORT).show();
                    openImagePicker();
                }

                // setImageMatrix only takes effect with the MATRIX scale type, so this must be set
                // before updateImageMatrix applies the matrix.
                if (erasedImageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    erasedImageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                // Skipped after a failed decode, because updateImageMatrix reads erasedBitmap's
                // size.
                if (erasedBitmap != null) {
                    updateImageMatrix();
                }
            }

        }

        //Get selected background
        int backgroundId = getResources().getIdentifier("bg_" +(selectedImageIndex+1), "drawable", getPackageName());
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundId);
        // The starting highlight comes from selectedImageIndex, so frameIds[selectedImageIndex]
        // throws if the index is outside 0..75.
        selectedFrameButton = findViewById(frameIds[selectedImageIndex]);
        selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
        selectedFrameButton.setImageAlpha(150);
        // Starts with the frames strip open and its tab highlighted, as a tap on frame_layout
        // would, then posts BgEditTask code 4 after 500 ms.
        framesScrollView.setVisibility(View.VISIBLE);
        findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);

        new Handler().postDelayed(new BgEditTask(this, 4), 500);

        // The background is fitted into the same box as the edit image, the screen minus 70dp.
        backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenWidth, (int) (screenHeight - (70 * density)));
        backgroundImageView.setImageBitmap(backgroundBitmap);
        System.out.println("@@@@@@@@@@ s"+backgroundId+"dsedsv"+backgroundBitmap);

        // The root layout is sized to the scaled background so the editing area matches it; this
        // runs before the first layout pass, so the new params are picked up without a separate
        // layout request.
        rootLayout.getLayoutParams().width = backgroundBitmap.getWidth();
        rootLayout.getLayoutParams().height = backgroundBitmap.getHeight();

        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);
        exitLayout = findViewById(R.id.exit_layout);
        exitLayout.setVisibility(View.INVISIBLE);
        noButton.setOnClickListener(new SettingsClickListener(this, 0));
        yesButton.setOnClickListener(new SettingsClickListener(this, 1));

        // Seek bar changes go to AlphaSeekListener with code 0; the alpha field starts at 255.
        fadeSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so Back does not close the activity; it only shows the exit panel
        // and leaves the choice to its yes/no buttons.
        exitLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, so frames unlocked elsewhere get their thumbnails when the user
        // returns. Non-subscribers see images only on unlocked buttons, and locked buttons keep
        // whatever the layout gave them.
        if (!AppState.isSubscribed) {
            // The bound 76 must match frameIds and the size of AppState.lockedFrames.
            for (int i = 0; i < 76; i++) {
                if (!AppState.lockedFrames[i]) {
                    // Thumbnails use "bg"+(i+1) with no underscore, separate from the full-size
                    // "bg_"+(i+1) backgrounds.
                    int thumbnailId = getResources().getIdentifier("bg" + (i + 1), "drawable", getPackageName());
                    ImageButton button = findViewById(frameIds[i]);
                    button.setImageResource(thumbnailId);
                }
            }
        } else {
            for (int i = 0; i < 76; i++) {
                int thumbnailId = getResources().getIdentifier("bg" + (i + 1), "drawable", getPackageName());
                ImageButton button = findViewById(frameIds[i]);
                button.setImageResource(thumbnailId);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 21 is the picker request sent from openImagePicker.
        if (requestCode == 21 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            System.out.println("!!! URi "+uri);
            if (uri != null) {
                // A loading dialog is shown and BgEditTask code 5 is posted 1500 ms later, while
                // Glide decodes the image.
                progressDialog =ProgressDialog.show(this, "Please Wait","Image is Loading...");
                new Handler().postDelayed(new BgEditTask(this, 5), 1500);

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                int screenHeight = displayMetrics.heightPixels;

                RequestManager requestManager = Glide.getRetriever(this).get(this);
                // Glide decodes the uri straight into a Bitmap capped at the screen width and the
                // height minus 50dp; at density 3 on a 2340 px tall screen the cap is 2190 px.
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP).load(uri).apply(new RequestOptions().override(screenWidth, (int) (screenHeight - (50 * density))));
                // SaveBitmapTarget receives the decoded bitmap and also holds the source uri.
                requestBuilder.into(new SaveBitmapTarget(this, uri), requestBuilder);

                } else {
                    Toast.makeText(this, "Incompatible image", Toast.LENGTH_SHORT).show();
                }
        } else if (requestCode == 21 && resultCode == RESULT_CANCELED) {
            // Cancelling the picker ends the activity, since there is nothing to edit.
            Toast.makeText(this, "Please choose any image for continue.", Toast.LENGTH_SHORT).show();
            finish();
        }
        // For code 211 the "erase_image" extra names a directory, and the bitmap is read from
        // temp_img_temp.png inside it.
        if (requestCode == 211 && resultCode == RESULT_OK) {
            String imagePath = data.getStringExtra("erase_image");

            Uri.parse(imagePath);


            try {
                File file = new File(imagePath, "temp_img_temp.png");
                FileInputStream in = new FileInputStream(file);
                erasedBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // When decoding fails erasedBitmap can be null here, which clears the view. The
            // existing image matrix is left as it is.
            erasedImageView.setImageBitmap(erasedBitmap);

        }
    }

    @Override
    public final void onDestroy() {
        // recycle frees the pixel memory. The fields are nulled so any later null check sees the
        // bitmaps as gone.
        if (backgroundBitmap != null) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        if (erasedBitmap != null) {
            erasedBitmap.recycle();
            erasedBitmap = null;
        }
        try {
            // Removes the app cache directory and all its contents; any failure is ignored so
            // teardown always goes on to super.onDestroy.
            deleteRecursive((getCacheDir()));
        } catch (Exception ignored) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Deletes depth-first, children before the parent, because File.delete fails on a non-empty
     * directory. It returns false at the first child that cannot be deleted and leaves the rest.
     * For dir a holding x and y it deletes x, then y, then a, and returns true. It returns false
     * for null or a path that is neither a file nor a directory.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean deleted = false;
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                deleted = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!deleted) {
                    return false;
                }
            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {

            deleted = fileOrDirectory.delete();
            return deleted;
        } else {
            return false;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Handles permission request code 51.
            case 51: {
                if (grantResults.length != 0) {
                    // When the permission is granted, any permission snackbar already showing is
                    // dismissed with event code 3.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        File file = Environment.getExternalStorageDirectory();
                        boolean canWrite = file.canWrite();
                        if (snackbar != null) {
                            snackbar.dispatchDismiss(3);
                            return;
                        }
                        return;
                    }
                    // When it is denied, a snackbar is shown whose action is SettingsClickListener
                    // code 2, with red action text and white message text.
                    Snackbar permissionSnackbar = Snackbar.make(findViewById(android.R.id.content));
                    permissionSnackbar.setAction(new SettingsClickListener(this, 2));
                    this.snackbar = permissionSnackbar;
                    ((SnackbarContentLayout) permissionSnackbar.view.getChildAt(0)).getActionView().setTextColor(Color.RED);
                    TextView textView = this.snackbar.view.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    this.snackbar.show();
                }
                return;
            }
            default:
        }
    }

    /**
     * Maps the tapped button id to a 0-based frameIndex, so frameN gives N-1; an id not in the
     * switch leaves the previous frameIndex in place.
     */
    public void settingFrames(View view) {

        switch (view.getId()) {
            case R.id.frame1:frameIndex=0;break;
            case R.id.frame2:frameIndex = 1;break;
            case R.id.frame3:frameIndex = 2;break;
            case R.id.frame4:frameIndex = 3;break;
            case R.id.frame5:frameIndex = 4;break;
            case R.id.frame6:frameIndex = 5;break;
            case R.id.frame7:frameIndex= 6;break;
            case R.id.frame8:frameIndex=7;break;
            case R.id.frame9:frameIndex=8;break;
            case R.id.frame10:frameIndex=9;break;
            case R.id.frame11:frameIndex = 10;break;
            case R.id.frame12:frameIndex = 11;break;
            case R.id.frame13:frameIndex = 12;break;
            case R.id.frame14:frameIndex = 13;break;
            case R.id.frame15:frameIndex = 14;break;
            case R.id.frame16:frameIndex = 15;break;
            case R.id.frame17:frameIndex = 16;break;
            case R.id.frame18:frameIndex = 17;break;
            case R.id.frame19:frameIndex = 18;break;
            case R.id.frame20:frameIndex = 19;break;
            case R.id.frame21:frameIndex = 20;break;
            case R.id.frame22:frameIndex = 21;break;
            case R.id.frame23:frameIndex = 22;break;
            case R.id.frame24:frameIndex = 23;break;
            case R.id.frame25:frameIndex = 24;break;
            case R.id.frame26:frameIndex = 25;break;
            case R.id.frame27:frameIndex = 26;break;
            case R.id.frame28:frameIndex = 27;break;
            case R.id.frame29:frameIndex = 28;break;
            case R.id.frame30:frameIndex = 29;break;
            case R.id.frame31:frameIndex = 30;break;
            case R.id.frame32:frameIndex = 31;break;
            case R.id.frame33:frameIndex = 32;break;
            case R.id.frame34:frameIndex = 33;break;
            case R.id.frame35:frameIndex = 34;break;
            case R.id.frame36:frameIndex = 35;break;
            case R.id.frame37:frameIndex = 36;break;
            case R.id.frame38:frameIndex = 37;break;
            case R.id.frame39:frameIndex = 38;break;
            case R.id.frame40:frameIndex = 39;break;
            case R.id.frame41:frameIndex = 40;break;
            case R.id.frame42:frameIndex = 41;break;
            case R.id.frame43:frameIndex = 42;break;
            case R.id.frame44:frameIndex = 43;break;
            case R.id.frame45:frameIndex = 44;break;
            case R.id.frame46:frameIndex = 45;break;
            case R.id.frame47:frameIndex = 46;break;
            case R.id.frame48:frameIndex = 47;break;
            case R.id.frame49:frameIndex = 48;break;
            case R.id.frame50:frameIndex = 49;break;
            case R.id.frame51:frameIndex = 50;break;
            case R.id.frame52:frameIndex = 51;break;
            case R.id.frame53:frameIndex = 52;break;
            case R.id.frame54:frameIndex = 53;break;
            case R.id.frame55:frameIndex = 54;break;
            case R.id.frame56:frameIndex = 55;break;
            case R.id.frame57:frameIndex = 56;break;
            case R.id.frame58:frameIndex = 57;break;
            case R.id.frame59:frameIndex = 58;break;
            case R.id.frame60:frameIndex = 59;break;
            case R.id.frame61:frameIndex = 60;break;
            case R.id.frame62:frameIndex = 61;break;
            case R.id.frame63:frameIndex = 62;break;
            case R.id.frame64:frameIndex = 63;break;
            case R.id.frame65:frameIndex = 64;break;
            case R.id.frame66:frameIndex = 65;break;
            case R.id.frame67:frameIndex = 66;break;
            case R.id.frame68:frameIndex = 67;break;
            case R.id.frame69:frameIndex = 68;break;
            case R.id.frame70:frameIndex = 69;break;
            case R.id.frame71:frameIndex = 70;break;
            case R.id.frame72:frameIndex = 71;break;
            case R.id.frame73:frameIndex = 72;break;
            case R.id.frame74:frameIndex = 73;break;
            case R.id.frame75:frameIndex = 74;break;
            case R.id.frame76:frameIndex = 75;break;
        }

        if (!AppState.isSubscribed) {

            // A locked frame opens a dialog with cancel, watch-ad and subscribe buttons. The
            // tapped view goes to AdClickListener with code 2, and the dialog to each listener so
            // they can close it.
            if (AppState.lockedFrames[frameIndex]) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View dialogView = inflater.inflate(R.layout.dialog_layout, null);
                    dialogBuilder.setView(dialogView);

                    ImageView imageView = dialogView.findViewById(R.id.imageView);
                    imageView.setImageResource(R.drawable.subs_ad);

                    Button button1 = dialogView.findViewById(R.id.button1Cancel);
                    Button button2 = dialogView.findViewById(R.id.button2WatchAd);
                    Button button3 = dialogView.findViewById(R.id.button3Subscribe);

                    AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();

                    // Set onClickListeners for each button

                    button1.setOnClickListener(new BgEditLockClickListener(this, alertDialog, 0));
                    button2.setOnClickListener(new AdClickListener(this, view, alertDialog, 2));
                    button3.setOnClickListener(new BgEditLockClickListener(this, alertDialog, 1));

            } else {
                // The old highlight is cleared, the new button highlighted, and the "bg_"
                // background decoded and fitted to the screen minus 70dp. The subscriber branch
                // below does the same steps.
                selectedFrameButton.setBackgroundResource(0);
                selectedFrameButton.setImageAlpha(255);
                selectedFrameButton = findViewById(view.getId());
                selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
                selectedFrameButton.setImageAlpha(150);
                int backgroundId = getResources().getIdentifier("bg_" + (frameIndex + 1), "drawable", getPackageName());
                backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundId);
                backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenWidth, (int) (screenHeight - (70 * density)));
                backgroundImageView.setImageBitmap(backgroundBitmap);
            }
        } else {
            selectedFrameButton.setBackgroundResource(0);
            selectedFrameButton.setImageAlpha(255);
            selectedFrameButton = findViewById(view.getId());
            selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
            selectedFrameButton.setImageAlpha(150);
            int backgroundId = getResources().getIdentifier("bg_" + (frameIndex + 1), "drawable", getPackageName());
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundId);
            backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenWidth, (int) (screenHeight - (70 * density)));
            backgroundImageView.setImageBitmap(backgroundBitmap);
        }
    }

    /**
     * Marks index as unlocked in the shared AppState.lockedFrames, then applies that background
     * and highlight. It also sets the button's thumbnail, which onResume leaves unset for locked
     * frames. index must be the position of view's id in frameIds.
     */
    public final void applyBackground(View view, int index) {
        AppState.lockedFrames[index] = false;
        selectedFrameButton.setBackgroundResource(0);
        selectedFrameButton.setImageAlpha(255);
        selectedFrameButton = findViewById(view.getId());
        selectedFrameButton.setBackgroundResource(R.drawable.bg_button);
        selectedFrameButton.setImageAlpha(150);
        int backgroundId = getResources().getIdentifier("bg_" + (index + 1), "drawable", getPackageName());
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), backgroundId);
        backgroundBitmap = BitmapScaler.scaleToFit(backgroundBitmap, screenWidth, (int) (screenHeight - (70 * density)));
        backgroundImageView.setImageBitmap(backgroundBitmap);
        int thumbnailId = getResources().getIdentifier("bg" + (index + 1), "drawable", getPackageName());
        selectedFrameButton.setImageResource(thumbnailId);
    }

    // Centers the erased image in its view and attaches the gesture handlers
    public final void updateImageMatrix() {
        // The matrix is only posted to, never reset, so a second call compounds on the previous
        // transform.
        imageWidth = erasedBitmap.getWidth();
        imageHeight = erasedBitmap.getHeight();
        centerX = imageWidth / 2;
        centerY = imageHeight / 2;
        // With scale 1 on an 800x600 bitmap, centre (400,300) minus half size (400,300) gives a
        // translation of 0. With scale 0.5 the half size is (200,150), giving a translation of
        // (200,150), which centres the shrunken image in a box the size of the bitmap.
        float halfScaledWidth = imageWidth * scale / 2.0f;
        float halfScaledHeight = imageHeight * scale / 2.0f;
        matrix.postScale(scale, scale);
        // This does not fire at the default scale of 1. When it does, the matrix gets a further
        // 0.2 factor on top of the first postScale and the field is set to 0.2.
        if (scale <= minScale) {
            scale = 0.2f;
            matrix.postScale(0.2f, 0.2f);
        }
        matrix.postTranslate(centerX - halfScaledWidth, centerY - halfScaledHeight);
        // The touch listener is attached here, so touch handling starts only once a bitmap exists.
        erasedImageView.setOnTouchListener(touchListener);
        erasedImageView.setImageMatrix(matrix);
        // Detectors are built with the application context and handed listeners that hold this
        // activity.
        scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener(this));
        panDetector = new PanGestureDetector(getApplicationContext(), new MoveGestureListener(this));
        rotateDetector = new RotateGestureDetector(getApplicationContext(), new ScaleGestureListener(this));
        tapDetector = new GestureDetector(getApplicationContext(), new DoubleTapListener(this, 0));
    }

    // True when the top running task belongs to another package
    public final boolean isAppSentToBackground(Context context) {
        try {
            // Any exception, such as a missing service, is caught and the method returns false; an
            // empty task list also gives false.
            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningTasks(1);
            if (!runningTasks.isEmpty()
                    && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final void loadRewardedAd1() {
        // The ad unit ids come from string resources; callback codes 0 and 1 tell
        // BgEditAdLoadCallback which slot the result is for.
        String adUnitId = getResources().getString(R.string.rewarded1_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        RewardedAd.load(this, adUnitId, new AdRequest(builder), new BgEditAdLoadCallback(this, 0));
    }

    public final void loadRewardedAd2() {
        String adUnitId = getResources().getString(R.string.rewarded2_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        RewardedAd.load(this, adUnitId, new AdRequest(builder), new BgEditAdLoadCallback(this, 1));
    }

    // Below Android 13 storage permissions are requested first; otherwise the gallery picker opens
    public final void openImagePicker() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.TIRAMISU) {
            // Below API 23 storage permissions are granted at install. Write access is checked
            // before read. Each request returns early without opening the picker, so the picker
            // opens only on a later call made after permission is granted.
            if (sdkVersion >= Build.VERSION_CODES.M && ActivityCompat.checkWritePermission(this) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestWritePermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            }
            if (sdkVersion >= Build.VERSION_CODES.M && ActivityCompat.checkReadPermission(this) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestReadPermission(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                return;
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath()), "image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 21);
    }

    public void performBtnClick(View view) {
        // Dispatches the bottom tab taps by view id. The frames and fade panels exclude each
        // other: opening one hides the other and clears the other tab's highlight.
        switch (view.getId()) {
            case R.id.frame_layout:
                fadeSeekBar.setVisibility(View.GONE);
                if (framesScrollView.getVisibility()==View.VISIBLE) {
                    framesScrollView.setVisibility(View.GONE);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                }
                else {
                    framesScrollView.setVisibility(View.VISIBLE);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.drawable.gradient_selected);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                    // Opening the frames strip also posts BgEditTask code 0 after 500 ms.
                    new Handler().postDelayed(new BgEditTask(this, 0), 500);
                }

                break;
            case R.id.flip_layout:
                // Flip is ignored until a bitmap has been loaded.
                if (erasedBitmap == null) {
                    break;
                }
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.flip_layout).setBackgroundResource(R.drawable.gradient_selected);
                new Handler().postDelayed(new BgEditTask(this, 1), 300);
                flipped = !flipped;
                if (flipped) {
                    flipButton.setImageResource(R.drawable.flip_r);
                } else {
                    flipButton.setImageResource(R.drawable.flip_l);
                }

                Bitmap bitmap = erasedBitmap;

                Matrix matrix = new Matrix();
                // preScale(-1, 1) mirrors around x = 0. createBitmap with a matrix shifts the
                // result back into positive coordinates, so the flipped bitmap keeps the source
                // size; true turns on filtering.
                matrix.preScale(-1.0f, 1.0f);

                Bitmap newBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        matrix,
                        true
                );
                erasedBitmap=newBitmap;
                erasedImageView.setImageBitmap(erasedBitmap);

                break;
            case R.id.fade_layout:
                framesScrollView.setVisibility(View.GONE);
                if (fadeSeekBar.getVisibility()==View.VISIBLE) {
                    // Hiding uses INVISIBLE here and GONE elsewhere, so the seek bar keeps its
                    // layout space after this tap.
                    fadeSeekBar.setVisibility(View.INVISIBLE);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                }
                else {
                    fadeSeekBar.setVisibility(View.VISIBLE);
                    findViewById(R.id.fade_layout).setBackgroundResource(R.drawable.gradient_selected);
                    findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                }

                break;
            case R.id.save_layout:
                // Save closes both panels, clears their highlights, shows the saving dialog and
                // posts BgEditTask code 2 after 500 ms.
                fadeSeekBar.setVisibility(View.GONE);
                framesScrollView.setVisibility(View.GONE);
                findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                progressDialog = ProgressDialog.show(this, "Please Wait","Image is saving");
                findViewById(R.id.save_layout).setBackgroundResource(R.drawable.gradient_selected);
                new Handler().postDelayed(new BgEditTask(this, 2), 500);

                break;
            case R.id.repair_layout:
                // Repair follows the same steps as save but posts BgEditTask code 3.
                fadeSeekBar.setVisibility(View.GONE);
                framesScrollView.setVisibility(View.GONE);
                findViewById(R.id.fade_layout).setBackgroundResource(R.color.transParentColourBackground);
                findViewById(R.id.frame_layout).setBackgroundResource(R.color.transParentColourBackground);
                progressDialog = ProgressDialog.show(this, "Please Wait","Image is processing");
                findViewById(R.id.repair_layout).setBackgroundResource(R.drawable.gradient_selected);
                new Handler().postDelayed(new BgEditTask(this, 3), 500);
                break;
        }
    }
}
