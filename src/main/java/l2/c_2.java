package l2;

import java.util.List;

import com.google.android.gms.internal.play_billing.v2_2;

import app.ui.PosterAdapter;

/**
 * Merged class: as Play Billing's QueryProductDetailsParams.Builder (app.billing.SkuList.newBuilder()),
 * y(products) sets the product list (items); c_2(int, Object) is also the app's reward lambda (g5.n_2):
 * cases 12/13 are the poster grid's rewarded ad (background/foreground), the reward clears the cell's lock.
 */
public final class c_2 implements com.google.android.gms.ads.OnUserEarnedRewardListener {
    public final int mode;
    public final Object target;
    public Object items;

    public c_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Each call replaces items, so only the latest product list is kept.
     */
    public final void y(List products) {
        this.items = new v2_2(products);
    }

    @Override
    public final void onUserEarnedReward() {
        // Only modes 12 and 13 act on a reward, and their target must be a PosterAdapter; any
        // other mode ignores it.
        switch (this.mode) {
            case 12:
            case 13:
                ((PosterAdapter) this.target).clearRewardFlag();
                return;
            default:
                return;
        }
    }
}
