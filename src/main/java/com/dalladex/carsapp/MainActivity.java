/*
 * Runs the full-screen home screen. On creation it wires the layout's buttons and grid to listener
 * objects, each built with this activity and a small integer code, and asks for storage
 * permissions below API 33. When a network is up, it loads a native ad for unsubscribed users and
 * starts background list tasks. The subscription flag in AppState decides whether the ad card is
 * hidden, and it is checked again in onResume and whenever the window regains focus. A back press
 * exits only when pressed again while exitPending is still set, and onDestroy wipes the cache
 * directory.
 */
package com.dalladex.carsapp;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import app.ui.AppGridClickListener;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.ui.NativeAdLoadedListener;
import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdLoader;

import java.io.File;
import java.util.ArrayList;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.internal.ads.AdLogger;

import app.ui.AppListTask;
import app.ui.DelayedTask;
import app.ui.AppState;
import app.ui.FullScreenAdView;
import app.ui.MainClickListener;
import app.ui.AdFailureListener;

import com.google.android.gms.ads.nativead.NativeAd;

public class MainActivity extends AppCompatActivity {

  /**
   * Its measured height gates the refresh in onWindowFocusChanged, and that height stays 0 until
   * the first layout pass.
   */
  public RelativeLayout gifLayout;

  /**
   * Built from AppState.serverUrl when this activity object is constructed, so a later change to
   * serverUrl does not reach this instance.
   */
  public final String adConfigUrl = AppState.serverUrl + "/FirstScreenAd.json";
  public CardView cardView;
  public Button exitButton, cancelButton;
  public ImageView backgroundButton, frontBackButton;
  /**
   * Null until the first denied permission result, and kept so that a later granted result can
   * dismiss that same snackbar.
   */
  public Snackbar snackbar;

  // Native Ad
  public AdLoader adLoader;
  public NativeAd nativeAd;
  /**
   * Ad unit id read from string resources in onCreate, and it must be set before loadNativeAd
   * passes it to the builder.
   */
  public String nativeAdId;

  // Exit Screen Items
  public RelativeLayout exitLayout;

  // Exit
  public final String exitAdUrl = AppState.serverUrl + "/exitads/exitad_new.xml";
  /**
   * Display width in pixels, captured once in onCreate.
   */
  public int screenWidth;

  public static final int DEFAULT_INDEX = 0;

  /**
   * Deletes depth first: children go before their parent, then the given path itself. For
   * cache/a/b.txt it deletes b.txt, then a, then cache, and returns the result of that last
   * delete.
   */
  public static boolean deleteRecursive(File file) {

    if (file != null) {
      if (file.isDirectory()) {
        String files[] = file.list();

        for (int i = 0; i < files.length; i++) {
          // The first child that cannot be deleted ends the walk at once, so later siblings and
          // this directory stay in place.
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

    // Reached for null, or for a path that is neither a directory nor a file, such as one that
    // does not exist.
    return false;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The window feature must be requested before setContentView, because the platform throws once
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_main);

    Intent intent = getIntent();

    if (intent != null) {
      // Any non-null "where" value qualifies, since the value itself is not read. The subscription
      // screen opens on top while this activity finishes its own setup underneath.
      if (intent.getStringExtra("where") != null) {
        if (isNetworkConnected() && !AppState.isSubscribed) {
          Intent subscriptionIntent = new Intent(this, SubscriptionActivity.class);
          startActivity(subscriptionIntent);
        }
      }
    }

    findViewById(R.id.probut).setOnClickListener(new MainClickListener(this, 0));

    nativeAdId = MainActivity.this.getResources().getString(R.string.native_ad);

    cardView = (CardView) findViewById(R.id.card_view);
    // The ad card starts invisible, and onResume and onWindowFocusChanged switch it to GONE for
    // subscribers.
    cardView.setVisibility(View.INVISIBLE);

    findViewById(R.id.front_screen).setVisibility(View.VISIBLE);

    // Created only for what its constructor does with this activity, and no reference to it is
    // kept.
    new FullScreenAdView(this);

    // On API 33 and above neither storage request is made, and below it both can be issued back to
    // back.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      checkWritePermission();
      checkReadPermission();
    }

    screenWidth = getResources().getDisplayMetrics().widthPixels;

    AnimationUtils.loadAnimation(MainActivity.this, R.anim.heartpulseanimation);
    gifLayout = (RelativeLayout) findViewById(R.id.gif);

    HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.hs_view);

    backgroundButton = (ImageView) findViewById(R.id.background_btn);
    frontBackButton = (ImageView) findViewById(R.id.front_and_back_button);

    // Squares each button by copying the layout width into the height. If the width is a
    // MATCH_PARENT or WRAP_CONTENT constant, that constant is copied as is.
    backgroundButton.getLayoutParams().height = backgroundButton.getLayoutParams().width;
    frontBackButton.getLayoutParams().height = frontBackButton.getLayoutParams().width;

    findViewById(R.id.hs_view).setVisibility(View.INVISIBLE);

    // gridView, logoView and moreAppsText are declared lower in the class, which Java permits for
    // fields.
    gridView = (GridView) findViewById(R.id.gridView1);

    logoView = (ImageView) findViewById(R.id.logo);
    moreAppsText = (TextView) findViewById(R.id.text_moreapps);

    // Exit Screen
    exitLayout = (RelativeLayout) findViewById(R.id.exit_layout);
    exitLayout.setVisibility(View.INVISIBLE);

    exitButton = (Button) findViewById(R.id.exit);
    cancelButton = (Button) findViewById(R.id.cancel);
    // Exit and cancel share one listener type, told apart by codes 1 and 2. Across this file each
    // MainClickListener gets its own code, from 0 to 6.
    exitButton.setOnClickListener(new MainClickListener(this, 1));
    cancelButton.setOnClickListener(new MainClickListener(this, 2));

    gridView.setOnItemClickListener(new AppGridClickListener(this, 1));

    // When offline, the ad, all three list tasks and the hiding of moreAppsText are skipped, so
    // moreAppsText keeps the visibility set by the layout.
    if (isNetworkConnected()) {
      if (!AppState.isSubscribed) {
        loadNativeAd();
      }
      System.out.println("++++++++Entered");
      // Three separate task objects, each created for a single execute call: two with codes 0 and
      // 2 taking String arguments, and one without a code taking Void.
      new AppListTask(this, 0).execute(new String[0]);
      new AppListTask(this, 2).execute(new String[0]);
      new AppListTask(this).execute(new Void[0]);

      moreAppsText.setVisibility(View.INVISIBLE);
    }

    findViewById(R.id.privacy_policy).setOnClickListener(new MainClickListener(this, 3));

    backgroundButton.setOnClickListener(new MainClickListener(this, 4));
    frontBackButton.setOnClickListener(new MainClickListener(this, 5));
  }

  /**
   * Builds a fresh AdLoader for nativeAdId, with NativeAdLoadedListener code 11 for a loaded ad
   * and AdFailureListener code 2 for failures, then issues one default request. Each call replaces
   * adLoader, so only the latest loader is referenced.
   */
  public final void loadNativeAd() {
    AdLoader.Builder builder = new AdLoader.Builder(MainActivity.this, nativeAdId);

    builder.forNativeAd(
        new NativeAdLoadedListener(
            11,
            this));

    builder.withAdListener(
        new AdFailureListener(this, 2));

    // Native ad options
    try {
      // If setting the options fails, the error is logged and the build and load still go ahead
      // without these options.
      builder.loaderDelegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
    } catch (RemoteException e) {
      AdLogger.logError("Failed to specify native ad options", e);
    }

    adLoader = builder.build();

    AdRequest.Builder requestBuilder = new AdRequest.Builder();

    adLoader.loadAd(new AdRequest(requestBuilder));
  }

  @Override
  public final void onDestroy() {

    // Exceptions are swallowed and the boolean result is ignored, so a partial delete goes
    // unnoticed and super.onDestroy still runs.
    try {
      deleteRecursive(this.getCacheDir());
    } catch (Exception e) {
    }

    // Both calls are only requests, and the VM decides whether and when to act on them.
    Runtime.getRuntime().runFinalization();
    Runtime.getRuntime().gc();
    super.onDestroy();
  }

  /**
   * Returns true when the permission is already granted, or below API 23 where nothing is checked.
   * Otherwise it starts a request and returns false, and the user's answer arrives later in
   * onRequestPermissionsResult.
   */
  public final boolean checkReadPermission() {

    boolean isGranted = true;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int permission = ActivityCompat.checkReadPermission(this);
      if (permission != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestReadPermission(
            this,
            new String[] {Manifest.permission.READ_EXTERNAL_STORAGE});
        isGranted = false;
      }
    }
    return isGranted;
  }

  public final boolean checkWritePermission() {

    boolean isGranted = true;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int permission = ActivityCompat.checkWritePermission(this);
      if (permission != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestWritePermission(
            this,
            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE});
        isGranted = false;
      }
    }
    return isGranted;
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only request code 51 is handled. An empty result array, which the platform gives for an
    // interrupted request, is ignored, and only the first entry is examined.
    if (requestCode == 51) {

      if (grantResults.length != 0) {

        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          Environment.getExternalStorageDirectory().canWrite();

          if (snackbar != null) {
            // Dismisses the snackbar left by an earlier denial, passing event code 3.
            snackbar.dispatchDismiss(3);
          }
        } else {
          // A new snackbar is built on each denial, replacing the stored reference, and its action
          // is MainClickListener code 6.
          snackbar = Snackbar.make(findViewById(android.R.id.content));
          snackbar.setAction(new MainClickListener(this, 6));
          // Reaches into the snackbar's view to recolour it, which needs its first child to be a
          // SnackbarContentLayout or the cast throws.
          SnackbarContentLayout contentLayout = (SnackbarContentLayout) snackbar.view.getChildAt(0);
          TextView actionView = contentLayout.getActionView();
          actionView.setTextColor(Color.RED);
          TextView messageView = (TextView) snackbar.view.findViewById(R.id.snackbar_text);
          messageView.setTextColor(Color.WHITE);
          snackbar.show();
        }
      }
    }
  }

  @Override
  public final void onBackPressed() {

    // The second press while the flag is still true takes the normal back path and closes the
    // activity.
    if (exitPending) {

      super.onBackPressed();
      return;
    } else {

      exitPending = true;

      Toast.makeText(MainActivity.this, "Double Tap to Exit", Toast.LENGTH_SHORT).show();

      // The no-argument Handler posts to the current thread's looper, here the main thread.
      // DelayedTask code 15 runs 2000 ms later: a press at 0 s shows the toast, and a press at 1
      // s, while the flag is still true, exits.
      new Handler()
          .postDelayed(
              new DelayedTask(15, this), 2000);
    }
  }

  /**
   * Returns true as soon as any network reports CONNECTED, and false when the service or the
   * network list is missing. The result is never null, so callers unbox it safely in their &&
   * tests.
   */
  public final Boolean isNetworkConnected() {
    ConnectivityManager connectivity =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // Runs on every focus gain, for example when returning from a dialog or another app, so the ad
    // and list are reloaded each time. The height test skips focus events that come before the
    // first layout.
    if (hasFocus && isNetworkConnected() && gifLayout.getHeight() > 0) {

      if (!AppState.isSubscribed) {
        loadNativeAd();
      }
      if (AppState.isSubscribed) {

        findViewById(R.id.card_view).setVisibility(View.GONE);

        findViewById(R.id.front_screen).setVisibility(View.VISIBLE);
      }

      // Only the task without a code is rerun here, unlike the three started in onCreate.
      new AppListTask(this).execute(new Void[0]);
    }
  }

  public void openStore(View v) {
    if (appIdList == null) {
      try {
        Intent intent =
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:Example Studio"));
        startActivity(intent);
      } catch (Exception e) {
        Intent intent =
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    "http://play.google.com/store/search?q=pub:Example Studio"));
        startActivity(intent);
      }
    } else {
      // This package's own id is kept when the tapped view matches none of the fifteen slots.
      String id = "com.dalladex.carsapp";
      switch (v.getId()) {
        // Slot n reads index n-1, so tapping app_id3 opens the id at appIdList.get(2). The list
        // must hold at least n entries, or get throws.
        case R.id.app_id1:
          id = (String) appIdList.get(0);
          break;
        case R.id.app_id2:
          id = (String) appIdList.get(1);
          break;
        case R.id.app_id3:
          id = (String) appIdList.get(2);
          break;
        case R.id.app_id4:
          id = (String) appIdList.get(3);
          break;
        case R.id.app_id5:
          id = (String) appIdList.get(4);
          break;
        case R.id.app_id6:
          id = (String) appIdList.get(5);
          break;
        case R.id.app_id7:
          id = (String) appIdList.get(6);
          break;
        case R.id.app_id8:
          id = (String) appIdList.get(7);
          break;
        case R.id.app_id9:
          id = (String) appIdList.get(8);
          break;
        case R.id.app_id10:
          id = (String) appIdList.get(9);
          break;
        case R.id.app_id11:
          id = (String) appIdList.get(10);
          break;
        case R.id.app_id12:
          id = (String) appIdList.get(11);
          break;
        case R.id.app_id13:
          id = (String) appIdList.get(12);
          break;
        case R.id.app_id14:
          id = (String) appIdList.get(13);
          break;
        case R.id.app_id15:
          id = (String) appIdList.get(14);
          break;
      }
      try {
        // The store app's market scheme is tried first. If no activity handles it, the same id
        // opens as a web store page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        startActivity(intent);
      } catch (ActivityNotFoundException anfe) {
        Intent intent =
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        startActivity(intent);
      }
    }
  }

  public GridView gridView;

  public ImageView logoView;
  public TextView moreAppsText;

  public String[] gridAppNames;

  /**
   * Raw lists, so each element needs a cast on read, as openStore does with appIdList.
   */
  public final ArrayList iconUrlList = new ArrayList<>();
  public final ArrayList appNameList = new ArrayList<>();

  /**
   * Index i holds the package id shown in slot app_id(i+1), and openStore reads it in that order.
   */
  public final ArrayList appIdList = new ArrayList<>();

  public String[] gridAppIds = null;
  public String[] gridIconUrls = null;

  /**
   * Set by the first back press, and while it stays true the next back press exits.
   */
  public boolean exitPending = false;

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on each return to this activity, for instance after the subscription screen closes, so
    // the ad card hides as soon as the flag is set.
    if (AppState.isSubscribed) {
      findViewById(R.id.card_view).setVisibility(View.GONE);
      findViewById(R.id.front_screen).setVisibility(View.VISIBLE);
    }
  }
}
