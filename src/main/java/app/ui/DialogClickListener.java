package app.ui;

import android.content.Intent;
import android.view.View;

import com.dalladex.carsapp.SubscriptionActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.c_2 owner;
    public final int mode;
    public final f.j_2 dialog;

    public DialogClickListener(androidx.appcompat.widget.c_2 owner, f.j_2 dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        androidx.appcompat.widget.c_2 owner = this.owner;
        f.j_2 dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.f();
                return;
            case 1:
                ((PosterAdapter) owner.k).showRewardedAd();
                dialog.f();
                return;
            default:
                ((BackgroundFrameFragment) ((PosterAdapter) owner.k).host).startActivity(new Intent(((BackgroundFrameFragment) ((PosterAdapter) owner.k).host).getContext(), SubscriptionActivity.class));
                dialog.f();
                return;
        }
    }
}
