package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.SubscriptionActivity;

import views.ForegroundFragment;

public final class BgEditClickListener implements View.OnClickListener {
    public final BgEditImageActivity activity;
    public final ForegroundFragment fragment;
    public final int type;

    public BgEditClickListener(BgEditImageActivity bgEditImageActivity, ForegroundFragment foregroundFragment, int i) {
        this.type = i;
        this.activity = bgEditImageActivity;
        this.fragment = foregroundFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            this.fragment.dismiss();
            return;
        }
        BgEditImageActivity bgEditImageActivity = this.activity;
        bgEditImageActivity.startActivity(new Intent(bgEditImageActivity, SubscriptionActivity.class));
        this.fragment.dismiss();
    }
}
