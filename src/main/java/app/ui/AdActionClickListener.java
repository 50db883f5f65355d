/*
 * Handles a tap on one of a dialog's buttons, with the action fixed at construction. Action 0 only
 * dismisses the dialog, action 1 asks the holder's adapter to show a rewarded ad and then
 * dismisses, and any other value opens SubscriptionActivity before dismissing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.SubscriptionActivity;
import androidx.appcompat.app.AlertDialog;

public final class AdActionClickListener implements View.OnClickListener {
    public final int mode;
    public final FrameCellClickListener holder;
    public final AlertDialog dialog;

    public AdActionClickListener(FrameCellClickListener holder, AlertDialog dialog, int action) {
        mode = action;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                dialog.dismiss();

                break;
            case 1:
                holder.adapter.showRewardedAd();
                dialog.dismiss();
                break;
            default:
                ((ForegroundFrameFragment) holder.adapter.host).startActivity(new Intent(((ForegroundFrameFragment) holder.adapter.host).requireContext(), SubscriptionActivity.class));
                dialog.dismiss();
        }
    }
}
