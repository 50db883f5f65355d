/*
 * Handles the buttons of a paywall dialog on the editing activity; mode is fixed per button. Modes
 * 0 and 2 open SubscriptionActivity and then close the dialog, while mode 1 and every other value
 * only close it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.dalladex.carsapp.SubscriptionActivity;
import androidx.appcompat.app.AlertDialog;

public final class PaywallClickListener implements View.OnClickListener {
    public final ForegroundEditImageActivity activity;
    public final int mode;
    public final AlertDialog dialog;

    public PaywallClickListener(ForegroundEditImageActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // The activity is only needed as a Context, both to start the intent and to build it.
        Context activity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
