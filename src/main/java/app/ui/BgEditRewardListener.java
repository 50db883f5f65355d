/*
 * Applies the chosen background once the user has earned the reward of a rewarded ad. The editor,
 * tapped view and strip position are stored at construction and passed to applyBackground.
 */
package app.ui;

import android.view.View;

import com.dalladex.carsapp.BgEditImageActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class BgEditRewardListener implements OnUserEarnedRewardListener {
    @Override // OnUserEarnedRewardListener
    public final void onUserEarnedReward() {
        // Both branches make the same call, so the mode has no effect on the result.
        switch (mode) {
            case 0:
                activity.applyBackground(view, position);
                return;
            default:
                activity.applyBackground(view, position);
                return;
        }
    }
    public final int mode;
    public final BgEditImageActivity activity;
    public final int position;
    public final View view;

    public BgEditRewardListener(BgEditImageActivity activity, View view, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.position = position;
    }
}
