package app.ui;

import android.widget.SeekBar;

import base.EditTarget;
import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditTarget target;
    public final int mode;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0: {
                // half the progress on top of a base alpha of 127
                float alphaValue = progress / 2 + 127;
                BgEditImageActivity activity1 = (BgEditImageActivity) target;
                int alpha = (int) alphaValue;
                activity1.alpha = alpha;
                activity1.erasedImageView.setImageAlpha(alpha);
                return;
            }
            default: {
                float alphaValue = progress / 2 + 127;
                ForegroundEditImageActivity activity2 = (ForegroundEditImageActivity) target;
                int alpha = (int) alphaValue;
                activity2.alpha = alpha;
                activity2.erasedView.setImageAlpha(alpha);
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

    public AlphaSeekListener(EditTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
