/*
 * Handles a click on a button of the locked-background dialog: type 0 only dismisses the dialog,
 * and any other type opens SubscriptionActivity from the editor and then dismisses it.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.SubscriptionActivity;

import androidx.appcompat.app.AlertDialog;

// Cancel (0) and Subscribe (1) buttons of the background editor's locked-background dialog.
public final class BgEditLockClickListener implements View.OnClickListener {
    public final BgEditImageActivity activity;
    public final AlertDialog dialog;
    public final int type;

    public BgEditLockClickListener(BgEditImageActivity activity, AlertDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            this.dialog.dismiss();
            return;
        }
        BgEditImageActivity bgEditImageActivity = this.activity;
        bgEditImageActivity.startActivity(new Intent(bgEditImageActivity, SubscriptionActivity.class));
        // The dialog is closed after the subscription screen is started, so it is gone on either
        // path.
        this.dialog.dismiss();
    }
}
