package app.ui;

import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;

public final class DelayedViewAction implements g5.n_2 {
    @Override // g5.n_2
    public final void c() {
        int mode = this.mode;
        BgEditImageActivity bgEditImageActivity = this.activity;
        int position = this.position;
        View view = this.view;
        switch (mode) {
            case 0:
                boolean flag = AppState.stateFlag;
                bgEditImageActivity.applyBackground(view, position);
                return;
            default:
                boolean defaultFlag = AppState.stateFlag;
                bgEditImageActivity.applyBackground(view, position);
                return;
        }
    }
    public final int mode;
    public final BgEditImageActivity activity;
    public final int position;
    public final View view;

    public DelayedViewAction(BgEditImageActivity bgEditImageActivity, View view, int position, int mode) {
        this.mode = mode;
        this.activity = bgEditImageActivity;
        this.view = view;
        this.position = position;
    }
}
