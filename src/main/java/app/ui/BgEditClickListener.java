/*
 * Handles a button that closes the ForegroundFragment: type 0 only dismisses it, while any other
 * type first starts SubscriptionActivity from the edit activity and then dismisses.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.SubscriptionActivity;

public final class BgEditClickListener implements View.OnClickListener {
    public final BgEditImageActivity activity;
    public final ForegroundFragment fragment;
    /**
     * 0 means dismiss only; any other value also opens the subscription screen.
     */
    public final int type;

    public BgEditClickListener(BgEditImageActivity activity, ForegroundFragment fragment, int type) {
        this.type = type;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            this.fragment.dismiss();
            return;
        }
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        this.fragment.dismiss();
    }
}
