package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import base.DialogParams;
import f.j_2;

/**
 * Stand-in for AndroidX AlertDialog.Builder: ml0(context), k(View) = setView, c() = create;
 * field k = its AlertParams (message, button text/listener, cancelable).
 */
public final class ml0 {
    public final DialogParams k;

    public ml0(Context context) {
        this.k = new DialogParams(context);
    }

    public final ml0 k(View view) {
        k.view = view;
        return this;
    }

    public final j_2 c() {
        j_2 dialog = new j_2(k.context);
        if (k.view != null) {
            dialog.setView(k.view);
        }
        if (k.message != null) {
            dialog.setMessage(k.message);
        }
        if (k.buttonText != null) {
            dialog.setButton(android.content.DialogInterface.BUTTON_POSITIVE, k.buttonText, k.buttonListener);
        }
        dialog.setCancelable(k.cancelable);
        if (k.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
