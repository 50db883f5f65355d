/*
 * Launches the app from its splash screen against a local AppServer, then follows each activity
 * that the current screen starts, building it from the intent it was started with and printing
 * every screen's visible texts and grid sizes. After the splash gets three seconds of main-looper
 * time, each later screen gets ten seconds of looper time plus short real sleeps before its
 * started intent is checked.
 */
package com.dalladex.carsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import app.ui.AppState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

/**
 * Starts the app in its host here (not part of the test suite): mvn -q test -Dtest=StartApp
 * Runs the stand-in server on 127.0.0.1, launches SplashActivity as the launcher does, lets the splash pass,
 * follows every screen the app opens and prints which screen is showing and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server's url() goes into AppState.serverUrl before the first activity is built.
        AppServer server = AppServer.start(0);
        AppState.serverUrl = server.url();
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            print(screen);
            // Three seconds of main-looper time let the splash's delayed work run, so it can start
            // the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next;
            // getNextStartedActivity removes the intent it returns, so only the first screen each
            // screen starts is followed, and the loop ends once the current screen has started
            // nothing.
            while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
                // The screen class is loaded by the name in the intent's component, so any
                // activity type can be built here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                // 100 rounds of 100 ms give ten seconds of looper time; the 20 ms real sleeps (two
                // seconds in all) give work on other threads time to post back to the main looper.
                for (int i = 0; i < 100; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                print(screen);
            }
            System.out.println("Showing now: " + screen.getClass().getSimpleName());
        } finally {
            // The server is stopped even when building a screen throws.
            server.stop();
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : "") + " shows: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // Views that are GONE or INVISIBLE are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; TextView subclasses such as Button are listed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // A GridView is summed up by its adapter's count, and because it is a ViewGroup its child
        // cells are still walked below.
        if (view instanceof GridView && ((GridView) view).getAdapter() != null) {
            texts.add("grid of " + ((GridView) view).getAdapter().getCount() + " apps");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
