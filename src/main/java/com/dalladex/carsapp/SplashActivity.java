package com.dalladex.carsapp;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.activity.e_2;

import base.EditTarget;

import app.ui.BillingView;
import app.ui.AppState;

public class SplashActivity extends EditTarget {
    public final String firstTimeValue = "IsFirstTime1";
    public Handler handler;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplashActivity.super.requestWindowFeature(1);
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        getWindow().addFlags(1024);
        boolean splashShown = AppState.splashShown;
        String string = getSharedPreferences("FirstTime1", 0).getString("isFirstTime1", null);
        String str = this.firstTimeValue;
        if (!str.equals(string)) {
            AppState.splashShown = false;
            SharedPreferences.Editor edit = getSharedPreferences("FirstTime1", 0).edit();
            edit.putString("isFirstTime1", str);
            edit.apply();
            edit.commit();
        } else {
            AppState.splashShown = true;
        }
        PreferenceManager.getDefaultSharedPreferences(this);
        this.handler = new Handler();
        new BillingView(this);
        AppState.splashShown = true;
        this.handler.postDelayed(new e_2(16, this), 3000L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.splashShown = true;
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(new e_2(16, this), 3000L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.handler.removeCallbacksAndMessages(null);
    }
}
