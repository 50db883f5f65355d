package app.ui;

import android.view.View;

import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ToolClickListener implements g5.n_2 {
    public final int mode;
    public final ForegroundEditImageActivity activity;
    public final String tag;
    public final View view;
    public final int argument;

    public ToolClickListener(ForegroundEditImageActivity activity, String tag, View view, int argument, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
        this.view = view;
        this.argument = argument;
    }

    @Override
    public final void c() {
        int mode = this.mode;
        String tag = this.tag;
        ForegroundEditImageActivity activity = this.activity;
        int argument = this.argument;
        View view = this.view;
        switch (mode) {
            case 0:
                {
                    boolean flag = AppState.isInitialized;
                    activity.selectOption(tag, view, argument);
                    return;
                }
            default:
                {
                    boolean flag = AppState.isInitialized;
                    activity.selectOption(tag, view, argument);
                    return;
                }
        }
    }
}
