/*
 * Shows a full-screen splash layout and stores a marker string in private preferences so a first
 * launch can be told apart from later ones. It records that result in the shared
 * AppState.splashShown flag, then schedules a DelayedTask on a Handler three seconds later.
 * onResume clears and re-posts that task and onPause cancels it, so it fires only after the
 * activity has stayed in the foreground for the full delay.
 */
package com.dalladex.carsapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import app.ui.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BillingView;
import app.ui.AppState;

public class SplashActivity extends AppCompatActivity {
    public final String firstTimeValue = "IsFirstTime1";
    public Handler handler;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When an instance already runs beneath this one and the launcher sent MAIN again,
        // finishing returns the user to the existing task instead of stacking a second splash.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String savedValue = getSharedPreferences("FirstTime1", MODE_PRIVATE).getString("isFirstTime1", null);
        String currentValue = this.firstTimeValue;
        // On a first launch savedValue is null, and "IsFirstTime1".equals(null) is false, so the
        // marker is written; on later launches the strings match.
        if (!currentValue.equals(savedValue)) {
            AppState.splashShown = false;
            SharedPreferences.Editor editor = getSharedPreferences("FirstTime1", MODE_PRIVATE).edit();
            editor.putString("isFirstTime1", currentValue);
            editor.apply();
            editor.commit();
        } else {
            AppState.splashShown = true;
        }
        PreferenceManager.getDefaultSharedPreferences(this);
        this.handler = new Handler();
        new BillingView(this);
        // This assignment runs on both branches, so the flag is true once onCreate ends.
        AppState.splashShown = true;
        this.handler.postDelayed(new DelayedTask(16, this), 3000L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.splashShown = true;
        // onCreate already posted a task, so clearing first leaves exactly one pending.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new DelayedTask(16, this), 3000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.handler.removeCallbacksAndMessages(null);
    }
}
