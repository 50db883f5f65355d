/*
 * Handles a tap on a frame-grid cell. For a non-subscriber whose cell is locked in AppState, it
 * records the position on the host fragment and shows the lock dialog. Otherwise it opens the
 * matching editor with the category and the cell index. Mode 2 uses the background grid,
 * lockedFrames and BgEditImageActivity; any other mode uses the foreground grid, locked and
 * ForegroundEditImageActivity.
 */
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

// Taps on the frame grids' cells: 2 = background grid, 3 = foreground grid.
public final class FrameCellClickListener implements View.OnClickListener {
    public final PosterAdapter adapter;
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public FrameCellClickListener(PosterAdapter adapter, int mode, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so it matches the cell's place in the adapter even
        // after items have moved since binding.
        int position = holder.getAdapterPosition();
        switch (mode) {
            case 2: {
                BackgroundFrameFragment fragment = (BackgroundFrameFragment) adapter.host;
                // With FREE_COUNT 4, positions 0 to 3 open directly; position 4 shows the dialog
                // unless the user is subscribed.
                if (!AppState.isSubscribed && AppState.lockedFrames[position]) {
                    // The position is stored on the fragment before the dialog opens, since the
                    // dialog's button listeners receive only this listener, the dialog and an
                    // action number.
                    fragment.selectedPosition = position;
                    showLockDialog(fragment.requireContext());
                    return;
                }
                Intent intent = new Intent(fragment.requireContext(), BgEditImageActivity.class);
                // The two categories differ in case, "background" here and "foreGround" below; the
                // crop screen compares against "background" exactly.
                intent.putExtra("cat", "background");
                intent.putExtra("imageIndex", position);
                fragment.startActivity(intent);
                return;
            }
            default: {
                ForegroundFrameFragment fragment = (ForegroundFrameFragment) adapter.host;
                if (!AppState.isSubscribed && AppState.locked[position]) {
                    fragment.selectedPosition = position;
                    showLockDialog(fragment.requireContext());
                    return;
                }
                Intent intent = new Intent(fragment.requireContext(), ForegroundEditImageActivity.class);
                intent.putExtra("cat", "foreGround");
                intent.putExtra("imageIndex", position);
                fragment.startActivity(intent);
            }
        }
    }

    /** dialog_layout with Cancel / Watch Ad / Subscribe (0/1/2): BackgroundGridLockClickListener on the background grid, AdActionClickListener on the foreground one. */
    private void showLockDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        builder.setView(dialogView);
        ((ImageView) dialogView.findViewById(R.id.imageView)).setImageResource(R.drawable.subs_ad);
        AlertDialog dialog = builder.create();
        int[] buttons = {R.id.button1Cancel, R.id.button2WatchAd, R.id.button3Subscribe};
        // The loop index is the action number, so the order of the buttons array fixes Cancel = 0,
        // Watch Ad = 1 and Subscribe = 2.
        for (int action = 0; action < buttons.length; action++) {
            Button button = dialogView.findViewById(buttons[action]);
            // The background grid gets BackgroundGridLockClickListener and every other mode
            // AdActionClickListener; each receives the dialog it belongs to.
            button.setOnClickListener(mode == 2 ? new BackgroundGridLockClickListener(this, dialog, action) : new AdActionClickListener(this, dialog, action));
        }
        dialog.show();
    }
}
