/*
 * Reacts to a user earning a reward by calling activity.selectOption with the tag, view and
 * argument captured at construction; mode is stored, but both branches make the same call, so its
 * value does not change behaviour.
 */
package app.ui;

import android.view.View;

import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class ForegroundEditRewardListener implements OnUserEarnedRewardListener {
    public final int mode;
    public final ForegroundEditImageActivity activity;
    public final String tag;
    public final View view;
    public final int argument;

    public ForegroundEditRewardListener(ForegroundEditImageActivity activity, String tag, View view, int argument, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.tag = tag;
        this.view = view;
        this.argument = argument;
    }

    @Override
    public final void onUserEarnedReward() {
        // Any mode, including values other than 0, reaches the same selectOption call.
        switch (mode) {
            case 0:
                {
                    activity.selectOption(tag, view, argument);
                    return;
                }
            default:
                {
                    activity.selectOption(tag, view, argument);
                    return;
                }
        }
    }
}
