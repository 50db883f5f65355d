/*
 * Runs the main screen against a local AppServer, with AppState.serverUrl pointed at it for each
 * test and restored afterwards. MainActivity is reached through the splash by replaying the intent
 * it starts after three seconds, and the paywall that this launch opens is checked on the way.
 * Loading from the server takes real time, so waitUntil alternates draining the main looper with
 * real sleeps until its condition holds. Tests check the app strip and grid filled from the
 * server, the intents the buttons start and the double-back exit.
 */
package com.dalladex.carsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.AppState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppServer server;
    private String defaultUrl;

    @Before
    public void startServer() throws Exception {
        // The address is read back with url() rather than built from a port number.
        server = AppServer.start(0);
        defaultUrl = AppState.serverUrl;
        AppState.serverUrl = server.url();
    }

    @After
    public void stopServer() {
        // The previous URL is restored before the server stops, so later tests see the default
        // address.
        AppState.serverUrl = defaultUrl;
        server.stop();
    }

    /** Starts the main screen the way the app does: the splash opens it after 3 s. */
    private MainActivity startFromSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Three seconds of simulated time is the splash delay after which it starts the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // "where" from the splash opens the paywall once (online, not subscribed)
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return main;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds of real time; each round first runs the
        // main looper's pending tasks so posted UI updates land.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheServersAppsInStripAndGrid() throws Exception {
        MainActivity main = startFromSplash();
        GridView grid = main.gridView;
        // Waits until both the fourth strip icon and the grid adapter exist; the text and count
        // checks below rely on both.
        waitUntil(() -> ((ImageButton) main.findViewById(R.id.app_id4)).getDrawable() != null
                && grid.getAdapter() != null);

        assertEquals("Car Racing 3D", text(main, R.id.app_name1));
        assertEquals("Garage Wallpapers", text(main, R.id.app_name4));
        assertEquals(View.VISIBLE, main.findViewById(R.id.hs_view).getVisibility());
        // The grid holds three apps, and the cell built for position 1 shows the second one's
        // name.
        assertEquals(3, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Car Wash Salon", ((TextView) cell.findViewById(R.id.textView1)).getText().toString());

        // a strip tap and a grid tap open those apps' store pages
        main.findViewById(R.id.app_id2).performClick();
        assertEquals("market://details?id=com.example.bikeframes",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Position 2 and id 2 pick the third app, whose store page opens.
        grid.performItemClick(cell, 2, 2);
        assertEquals("market://details?id=com.example.parking",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void buttonsOpenEditorsAndPrivacyPageOnTheServer() throws Exception {
        MainActivity main = startFromSplash();
        main.findViewById(R.id.background_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectFrameActivity.class.getName(), intent.getComponent().getClassName());
        // The two buttons open the same SelectFrameActivity and differ only in the value extra.
        assertEquals("background", intent.getStringExtra("value"));

        main.findViewById(R.id.front_and_back_button).performClick();
        assertEquals("foreGround", shadowOf(main).getNextStartedActivity().getStringExtra("value"));

        main.findViewById(R.id.privacy_policy).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The privacy page is served from whatever server URL is current, here the test server.
        assertEquals(server.url() + "/privacypolicynew.php", intent.getDataString());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        MainActivity main = startFromSplash();
        // The first press only shows the toast; after 2 s the window has passed, so the second
        // press just shows it again, and the third, right after, exits.
        main.onBackPressed();
        assertEquals("Double Tap to Exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
