/*
 * Shows an image passed as a content URI, offers share buttons, and shows ads to unsubscribed
 * users. onCreate loads a banner and a native ad, then does the rest only when no other package's
 * task is on top. That rest shows or creates the shared interstitial, displays the image and also
 * decodes it into sharedBitmap, wires four share buttons to ShareClickListener codes 0 to 3, and,
 * when online, may open a rating dialog once per stored preference value. sharedBitmap belongs to
 * this activity and is recycled in onDestroy, which also wipes the cache directory.
 */
package com.dalladex.carsapp;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoader;

import app.ui.NativeAdLoadedListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.android.gms.internal.ads.FullScreenCallbackWrapper;
import com.google.android.gms.internal.ads.RemoteAdManager;

import com.google.android.gms.internal.ads.AdLogger;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.AdEventLogger;
import app.ui.AppState;
import app.ui.DismissListener;
import app.ui.FullScreenAdView;
import app.ui.AnimationUpdater;
import app.ui.AdFailureListener;
import common.ShareClickListener;
import app.ui.ShareDialogClickListener;

import com.google.android.gms.ads.nativead.NativeAd;

public class ShareImage extends AppCompatActivity {

    /**
     * Full decode of the shared image. It is null if decoding failed, and it is recycled and
     * cleared in onDestroy.
     */
    public Bitmap sharedBitmap;

    /**
     * The same object as this, used as the dialog's context.
     */
    public final ShareImage selfActivity = ShareImage.this;

    /**
     * Compared with the string stored under "isFirstTime". When they are equal, the rating dialog
     * is skipped.
     */
    public final String firstTimeKey = "IsFirstTimeclicked";

    public static final int DEFAULT_INDEX = 0;

    // Native Ads
    public AdLoader adLoader;
    public NativeAd nativeAd;
    public CardView cardView;
    public String nativeAdId;
    /**
     * Looked up and loaded only for unsubscribed users, so it stays null otherwise.
     */
    public AdView adView;

    /**
     * Deletes depth first and stops at the first child that cannot be deleted. It returns false
     * for null or for a path that does not exist.
     */
    public static boolean deleteRecursive(File file) {

        if (file != null) {
            if (file.isDirectory()) {
                String files[] = file.list();
                for (int i = 0; i < files.length; i++) {
                    boolean deleted = deleteRecursive(new File(file, files[i]));
                    if (!deleted) {
                        return false;
                    }
                }
                return file.delete();
            } else if (file.isFile()) {
                return file.delete();
            }
        }
        return false;
    }

    public ImageButton facebookButton, multipleButton, instagramButton, whatsappButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_image);

        whatsappButton = (ImageButton) findViewById(R.id.whatsapp);

        instagramButton = (ImageButton) findViewById(R.id.instagram);

        facebookButton = (ImageButton) findViewById(R.id.facebook);

        multipleButton = (ImageButton) findViewById(R.id.multiple);

        // An empty builder replaces the VM policy with one that detects nothing, so the default
        // check that throws when a file URI is handed to another app no longer applies.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();

        StrictMode.setVmPolicy(builder.build());

        // Ads
        if (!AppState.isSubscribed) {
            adView = (AdView) findViewById(R.id.adView);

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest =
                    new AdRequest(requestBuilder);
            adView.loadAd(adRequest);
        }

        // Read for every user, but used only in the unsubscribed branch below.
        nativeAdId = ShareImage.this.getResources().getString(R.string.native_ad_share_screen);

        cardView = (CardView) findViewById(R.id.card_view);
        cardView.setVisibility(View.INVISIBLE);

        if (!AppState.isSubscribed) {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(ShareImage.this, nativeAdId);

            // Loaded ads go to NativeAdLoadedListener code 10 and failures to AdFailureListener
            // code 3.
            adLoaderBuilder.forNativeAd(
                    new NativeAdLoadedListener(10, this));

            adLoaderBuilder.withAdListener(new AdFailureListener(this, 3));

            // Native ad options
            try {
                // If setting the options fails, the error is logged and the load still goes ahead.
                adLoaderBuilder.loaderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                AdLogger.logError("Failed to specify native ad options", e);
            }

            adLoader = adLoaderBuilder.build();

            AdRequest.Builder requestBuilder = new AdRequest.Builder();

            adLoader.loadAd(new AdRequest(requestBuilder));
        }

        // Everything below, including the image and the share buttons, is skipped when another
        // package's task is reported on top.
        if (!isOtherAppInForeground(getApplicationContext()) ) {

            System.out.println("########### fourground share ----------- ");

            if (!AppState.isSubscribed) {

                try {
                    // A cached static interstitial is shown if one exists. Otherwise a
                    // FullScreenAdView is constructed, and the callback below is attached to
                    // whatever the static field holds at that moment.
                    InterstitialAd interstitialAd = FullScreenAdView.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(ShareImage.this);
                    } else {
                        new FullScreenAdView(ShareImage.this);
                    }

                    // Attach the full screen callback to the current interstitial
                    InterstitialAd currentAd = FullScreenAdView.interstitialAd;
                    AdEventLogger callback = new AdEventLogger(8, this);
                    try {
                        RemoteAdManager manager = currentAd.adManager;
                        if (manager != null) {
                            // Wraps AdEventLogger code 8 so the ad manager can report full-screen
                            // events to it.
                            manager.setFullScreenCallback(new FullScreenCallbackWrapper(callback));
                        }
                    } catch (RemoteException e) {
                        AdLogger.logRemoteError("#007 Could not call remote method.", e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The "imageToShare_uri" extra must be present, because Uri.parse fails on null. The
            // view loads the image from the URI in tiles.
            Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare_uri"));

            SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) findViewById(R.id.imageView);

            imageView.setImage(ImageSource.uri(imageUri));

            String uriString = getIntent().getStringExtra("imageToShare_uri");

            Uri uri = Uri.parse(uriString);
            System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ path " + uriString + "   " + uri);
            // A second, full decode of the same URI, read through the content resolver.
            InputStream imageStream = null;
            try {
                imageStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }


            // If opening failed, imageStream is null and decodeStream returns null.
            sharedBitmap = BitmapFactory.decodeStream(imageStream);
            try {
                if (imageStream != null) {
                    imageStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (sharedBitmap == null) {

                // finish only schedules the close, so the rest of onCreate still runs. The
                // isFinishing check further down keeps the dialog from showing in that case.
                ShareImage.super.finish();
            }

            // Codes 0 to 3 tell apart the multiple, second, third and fourth share buttons within
            // one listener type.
            multipleButton.setOnClickListener(new ShareClickListener(this, 0));

            instagramButton.setOnClickListener(new ShareClickListener(this, 1));

            facebookButton.setOnClickListener(new ShareClickListener(this, 2));

            whatsappButton.setOnClickListener(new ShareClickListener(this, 3));


            // Same test as elsewhere: true once any network reports CONNECTED, false when the
            // service or the network list is missing.
            boolean connected = false;
            ConnectivityManager connectivity = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i= 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            connected = true;
                            break;
                        }
                    }
                }
            }

            if (connected) {

                SharedPreferences preferences = getSharedPreferences("FirstTime", MODE_PRIVATE);

                // Defaults to null when nothing is stored, so the dialog shows on the first online
                // visit. This method only reads the value.
                String savedValue = preferences.getString("isFirstTime", null);

                if (!firstTimeKey.equals(savedValue)) {

                    final Dialog dialog = new Dialog(selfActivity, R.style.Theme_DialogCustom);
                    dialog.setContentView(R.layout.dialogbox_share);

                    Button suggestionsButton = (Button) dialog.findViewById(R.id.suggestions);
                    Button rateNowButton = (Button) dialog.findViewById(R.id.rate_now);
                    ImageButton closeViewButton = (ImageButton) dialog.findViewById(R.id.close_view);

                    LottieAnimationView animationView = (LottieAnimationView) dialog.findViewById(R.id.animation_view);

                    // The animator runs from 0 to 1 over 10000 ms and passes each frame's update
                    // to AnimationUpdater together with the animation view.
                    int duration = 10000;

                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,1).setDuration(duration);

                    valueAnimator.addUpdateListener(new AnimationUpdater(this ,  animationView));
                    valueAnimator.start();

                    // The close, suggestions and rate-now buttons get ShareDialogClickListener
                    // codes 1, 2 and 0, each with this dialog.
                    closeViewButton.setOnClickListener(new ShareDialogClickListener(this, dialog, 1));
                    suggestionsButton.setOnClickListener(new ShareDialogClickListener(this, dialog, 2));
                    rateNowButton.setOnClickListener(new ShareDialogClickListener(this, dialog, 0));
                    if (!isFinishing())
                    {
                        dialog.show();
                    }
                }
            }

        }
    }

    /**
     * Returns true only when the top running task's activity belongs to another package. An empty
     * list or any exception gives false, which lets onCreate go on with its setup.
     */
    public final boolean isOtherAppInForeground(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

            if (!tasks.isEmpty()) {

                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the alert by filling the builder's params directly: a message that the app is not
     * installed, a "close" button with DismissListener, and cancelable so back or an outside tap
     * also closes it.
     */
    public static void showWhatsappError(final ShareImage activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                activity);
        AlertController.AlertParams params = builder.params;

                params.message = "Whatsapp have not been installed.";

                params.positiveButtonText = "close";
                params.positiveButtonListener = new DismissListener();

                params.cancelable = true;
                builder.create().show();
    }

    public void shareToInstagram(View view) {

        System.out.println(" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@  Instagram ");

        if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare_uri"));
            intent.setPackage("com.instagram.android");
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("image/*");
            startActivity(intent);
        }
        else{
            Toast.makeText(ShareImage.this,"Instagram not installed, Please try later",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {

        // Recycling frees the pixel memory, and clearing the field stops later code from touching
        // a recycled bitmap.
        if(sharedBitmap != null){
            sharedBitmap.recycle();
            sharedBitmap =  null;
        }

        try {
            // Exceptions are swallowed, so a failed or partial delete does not stop
            // super.onDestroy.
            deleteRecursive(this.getCacheDir());
        } catch (Exception e) {
        }

        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
