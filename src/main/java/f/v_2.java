package f;

import app.ui.PosterAdapter;

/**
 * Merged class: v_2(int) stands in for AdMob's AdRequest.Builder (also spelled base.RequestBuilder,
 * support.AdRequestBuilder, f.AdCallback); v_2(int, Object) is the app's reward lambda (g5.n_2):
 * cases 9/10 are the poster grid's backup rewarded ad, the reward clears the cell's lock.
 */
public final class v_2 implements g5.n_2 {
    public final int mode;
    public final Object target;

    public v_2(int mode) {
        this(mode, null);
    }

    public v_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 9:
            case 10:
                ((PosterAdapter) this.target).clearRewardFlag();
                return;
            default:
                return;
        }
    }
}
