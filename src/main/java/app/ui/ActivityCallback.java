/*
 * When the ads SDK finishes initializing, this callback asks one of two editing activities to load
 * its pair of rewarded ads; kind, fixed at construction, decides which activity type target is
 * cast to.
 */
package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityCallback implements OnInitializationCompleteListener {
    public final int kind;
    public final AppCompatActivity target;

    public ActivityCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete() {
        // Kind 0 must be paired with a BgEditImageActivity, and every other value with a
        // ForegroundEditImageActivity; a mismatched pairing throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                BgEditImageActivity bgEditImageActivity = (BgEditImageActivity) this.target;
                bgEditImageActivity.loadRewardedAd1();
                bgEditImageActivity.loadRewardedAd2();
                return;
            default:
                ForegroundEditImageActivity foregroundEditImageActivity = (ForegroundEditImageActivity) this.target;
                foregroundEditImageActivity.loadRewarded1();
                foregroundEditImageActivity.loadRewarded2();
                return;
        }
    }
}
