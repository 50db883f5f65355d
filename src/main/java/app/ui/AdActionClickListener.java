package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.SubscriptionActivity;

public final class AdActionClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.widget.c_2 holder;
    public final f.j_2 dialog;

    public AdActionClickListener(androidx.appcompat.widget.c_2 holder, f.j_2 dialog, int i) {
        mode = i;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        int i = mode;
        androidx.appcompat.widget.c_2 holder = this.holder;
        f.j_2 dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.f();

                break;
            case 1:
                ((PosterAdapter) holder.k).showRewardedAd();
                dialog.f();
                break;
            default:
                ((ForegroundFrameFragment) ((PosterAdapter) holder.k).host).O(new Intent(((ForegroundFrameFragment) ((PosterAdapter) holder.k).host).k(), SubscriptionActivity.class));
                dialog.f();
        }
    }
}
