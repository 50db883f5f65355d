package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.SubscriptionActivity;

public final class AdActionClickListener implements View.OnClickListener {
    public final int mode;
    public final FrameCellClickListener holder;
    public final f.j_2 dialog;

    public AdActionClickListener(FrameCellClickListener holder, f.j_2 dialog, int i) {
        mode = i;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        int i = mode;
        FrameCellClickListener holder = this.holder;
        f.j_2 dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.f();

                break;
            case 1:
                holder.adapter.showRewardedAd();
                dialog.f();
                break;
            default:
                ((ForegroundFrameFragment) holder.adapter.host).O(new Intent(((ForegroundFrameFragment) holder.adapter.host).k(), SubscriptionActivity.class));
                dialog.f();
        }
    }
}
