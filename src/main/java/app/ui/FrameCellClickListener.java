package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.dalladex.carsapp.R;
import com.google.android.gms.internal.ads.ml0;

// Taps on the frame grids' cells: 2 = background grid, 3 = foreground grid.
public final class FrameCellClickListener implements View.OnClickListener {
    public final PosterAdapter adapter;
    public final int mode;
    public final c1.f1_2 holder;

    public FrameCellClickListener(PosterAdapter adapter, int mode, c1.f1_2 holder) {
        this.adapter = adapter;
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.c();
        switch (mode) {
            case 2: {
                BackgroundFrameFragment fragment = (BackgroundFrameFragment) adapter.host;
                if (!AppState.isSubscribed && AppState.lockedFrames[position]) {
                    fragment.spanCount = position;
                    showLockDialog(fragment.k());
                    return;
                }
                Intent intent = new Intent(fragment.k(), BgEditImageActivity.class);
                intent.putExtra("cat", "background");
                intent.putExtra("imageIndex", position);
                fragment.O(intent);
                return;
            }
            default: {
                ForegroundFrameFragment fragment = (ForegroundFrameFragment) adapter.host;
                if (!AppState.isSubscribed && AppState.locked[position]) {
                    fragment.spanCount = position;
                    showLockDialog(fragment.k());
                    return;
                }
                Intent intent = new Intent(fragment.k(), ForegroundEditImageActivity.class);
                intent.putExtra("cat", "foreGround");
                intent.putExtra("imageIndex", position);
                fragment.O(intent);
            }
        }
    }

    /** dialog_layout with Cancel / Watch Ad / Subscribe (0/1/2): BackgroundGridLockClickListener on the background grid, AdActionClickListener on the foreground one. */
    private void showLockDialog(Context context) {
        ml0 builder = new ml0(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        builder.k(dialogView);
        ((ImageView) dialogView.findViewById(R.id.imageView)).setImageResource(R.drawable.subs_ad);
        f.j_2 dialog = builder.c();
        int[] buttons = {R.id.button1Cancel, R.id.button2WatchAd, R.id.button3Subscribe};
        for (int action = 0; action < buttons.length; action++) {
            Button button = dialogView.findViewById(buttons[action]);
            button.setOnClickListener(mode == 2 ? new BackgroundGridLockClickListener(this, dialog, action) : new AdActionClickListener(this, dialog, action));
        }
        dialog.show();
    }
}
