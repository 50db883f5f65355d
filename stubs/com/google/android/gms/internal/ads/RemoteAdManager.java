package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for AdMob's internal ad-manager binder of an InterstitialAd: holds its full-screen callback. */
public final class RemoteAdManager {
    public FullScreenCallbackWrapper callback;

    public void setFullScreenCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }
}
