package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's OnInitializationCompleteListener (without the InitializationStatus argument, which the app never reads). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
