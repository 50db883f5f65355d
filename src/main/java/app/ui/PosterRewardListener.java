package app.ui;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The poster grid's reward for its backup rewarded ad (9 = background grid, 10 = foreground grid): the reward
 * clears the cell's lock.
 */
public final class PosterRewardListener implements OnUserEarnedRewardListener {
    public final int mode;
    public final Object target;

    public PosterRewardListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward() {
        switch (this.mode) {
            case 9:
            // Only modes 9 and 10 clear the lock. Any other mode ignores the reward.
            case 10:
                ((PosterAdapter) this.target).clearRewardFlag();
                return;
            default:
                return;
        }
    }
}
