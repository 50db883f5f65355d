/*
 * Robolectric tests of the app's ad callbacks, where MobileAds.fill decides whether an ad loads.
 * Before each test the user is unsubscribed and slot 4 of AppState.locked is set, and after each
 * test fill, the static interstitial and that slot are reset. All of these are static, so without
 * the reset one test's result would carry into the next. The helper opens the foreground editor
 * the way the crop screen does and taps Watch Ad on frame5's paywall. The tests then check the
 * no-ad toast, the unlock after a reward, and whether the main screen's native ad card shows.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.AppState;
import app.ui.FullScreenAdView;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ad stand-in never fills unless the test sets MobileAds.fill; the app's ad callbacks either way. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The AppState.locked slot that the tests expect the frame5 button to unlock.
     */
    private static final int LOCKED_FRAME = 4;

    @Before
    public void notSubscribed() {
        AppState.isSubscribed = false;
        // Locking the slot makes a tap on frame5 open the paywall dialog instead of applying the
        // frame.
        AppState.locked[LOCKED_FRAME] = true;
    }

    @After
    public void noFill() {
        MobileAds.fill = false;
        FullScreenAdView.interstitialAd = null;
        AppState.locked[LOCKED_FRAME] = true;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within one simulated second, which lets delayed
        // ad callbacks finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The editor as the crop screen opens it, then Watch Ad in the paywall of the locked frame5. */
    private static ForegroundEditImageActivity watchAdForLockedFrame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("CarsApp", 0);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // "imageUri" carries the folder path, the same value the crop screen passes, and
        // temp_img.png was written into that folder just above.
        Intent fromCrop = new Intent(app, ForegroundEditImageActivity.class).putExtra("imageUri", dir.getAbsolutePath());
        ForegroundEditImageActivity editor =
                Robolectric.buildActivity(ForegroundEditImageActivity.class, fromCrop).setup().get();
        idle();
        editor.findViewById(R.id.frame5).performClick();
        // The latest dialog is the paywall that the frame5 click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.button2WatchAd).performClick();
        idle();
        return editor;
    }

    @Test
    public void watchAdWithoutFillSaysNoAdAndFrameStaysLocked() throws Exception {
        ForegroundEditImageActivity editor = watchAdForLockedFrame();
        assertEquals("There is no ad, Please try later", ShadowToast.getTextOfLatestToast());
        assertTrue(AppState.locked[LOCKED_FRAME]);
        // No ad loaded, so the rewarded ad field stays unset.
        assertNull(editor.rewardedAd1);
    }

    @Test
    public void watchAdWithFillUnlocksFrame() throws Exception {
        MobileAds.fill = true;
        ForegroundEditImageActivity editor = watchAdForLockedFrame();
        // The reward callback cleared the lock during the one-second idle.
        assertFalse(AppState.locked[LOCKED_FRAME]);
        // the dismissed ad is dropped, the second one stays ready
        assertNull(editor.rewardedAd1);
        assertNotNull(editor.rewardedAd2);
    }

    @Test
    public void mainNativeAdCardShownOnlyWhenFilled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.INVISIBLE, main.cardView.getVisibility());
        assertNull(main.nativeAd);

        MobileAds.fill = true;
        // The activity is built again because fill has to be on before setup asks for the native
        // ad.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, main.cardView.getVisibility());
        assertNotNull(main.nativeAd);
        // The card's first child shows the loaded ad's headline.
        assertEquals(main.nativeAd.getHeadline(), ((TextView) main.cardView.getChildAt(0)).getText().toString());
    }
}
