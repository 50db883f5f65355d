/*
 * Turns seek bar progress into an image alpha and applies it to one of two editing activities,
 * writing it to the activity's alpha field and to its image view; mode 0 targets the background
 * editor and any other value the foreground editor.
 */
package app.ui;

import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AppCompatActivity target;
    /**
     * Chooses the type that target is cast to on each change, so it must match the activity
     * actually passed in.
     */
    public final int mode;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // half the progress on top of a base alpha of 127
                BgEditImageActivity bgActivity = (BgEditImageActivity) target;
                int alpha = progress / 2 + 127;
                bgActivity.alpha = alpha;
                bgActivity.erasedImageView.setImageAlpha(alpha);
                return;
            }
            default: {
                ForegroundEditImageActivity foregroundActivity = (ForegroundEditImageActivity) target;
                // Progress 100 gives 100 / 2 + 127 = 177, and progress 0 gives 127, the lowest
                // alpha this can set.
                int alpha = progress / 2 + 127;
                foregroundActivity.alpha = alpha;
                foregroundActivity.erasedView.setImageAlpha(alpha);
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public AlphaSeekListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
