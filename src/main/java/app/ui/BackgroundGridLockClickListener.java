/*
 * Handles the buttons of a locked-background dialog; mode is fixed per button when the listener is
 * built. Mode 0 only closes the dialog. Mode 1 asks the owner's adapter to show a rewarded ad and
 * then closes it. Any other mode opens SubscriptionActivity from the adapter's host fragment and
 * then closes it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.SubscriptionActivity;
import androidx.appcompat.app.AlertDialog;

public final class BackgroundGridLockClickListener implements View.OnClickListener {
    public final FrameCellClickListener owner;
    public final int mode;
    public final AlertDialog dialog;

    public BackgroundGridLockClickListener(FrameCellClickListener owner, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        FrameCellClickListener owner = this.owner;
        AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                owner.adapter.showRewardedAd();
                dialog.dismiss();
                return;
            // The cast assumes the adapter's host is a BackgroundFrameFragment; any other host
            // throws ClassCastException before the dialog is dismissed.
            default:
                ((BackgroundFrameFragment) owner.adapter.host).startActivity(new Intent(((BackgroundFrameFragment) owner.adapter.host).getContext(), SubscriptionActivity.class));
                dialog.dismiss();
                return;
        }
    }
}
