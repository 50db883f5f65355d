/*
 * Routes one erase-screen seek bar's progress into one erase-view setting, picked by the mode
 * fixed at construction. Every change applies at once, and the start and stop tracking callbacks
 * do nothing.
 */
package app.ui;

import android.widget.SeekBar;

import com.dalladex.carsapp.EraseImage;

// Erase screen seek bars: 0 = cursor offset, 1 = edge smoothness, 2 = brush size.
public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EraseImage activity;
    /**
     * Any value other than 0 or 1 falls into the default branch, which sets the brush size.
     */
    public final int mode;

    public SeekChangeListener(EraseImage activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EraseView eraseView = this.activity.eraserView;
        switch (this.mode) {
            case 0:
                // This is a plain field write with no setter, so the invalidate call that follows
                // is what redraws the view with the new offset.
                eraseView.touchOffset = progress;
                eraseView.invalidate();
                return;
            case 1:
                // a blur radius must be above 0
                eraseView.setSmoothness(Math.max(1, progress));
                return;
            default:
                eraseView.setPaintStrokeWidth(progress);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
