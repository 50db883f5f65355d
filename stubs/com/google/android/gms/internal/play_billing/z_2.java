package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Stand-in for Play Billing's AIDL proxy of the Play Store billing service (IInAppBillingService):
 * V() obtains the request parcel, W(parcel, code) transacts, z(..) is isBillingSupportedExtraParams.
 * There is no Play Store here, so every call answers BILLING_UNAVAILABLE (3).
 */
public final class z_2 {
    public static final int BILLING_UNAVAILABLE = 3;

    public Parcel V() {
        return Parcel.obtain();
    }

    /**
     * No binder call; recycles the request and always replies 3.
     */
    public Parcel W(Parcel request, int code) {
        request.recycle();
        Parcel reply = Parcel.obtain();
        reply.writeInt(BILLING_UNAVAILABLE);
        reply.setDataPosition(0);
        return reply;
    }

    public int z(int apiVersion, String packageName, String type, Bundle extras) {
        return BILLING_UNAVAILABLE;
    }
}
