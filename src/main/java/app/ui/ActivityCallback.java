package app.ui;

import com.dalladex.carsapp.BgEditImageActivity;
import com.dalladex.carsapp.ForegroundEditImageActivity;

public final class ActivityCallback implements l5.c_2 {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity target;

    public ActivityCallback(androidx.appcompat.app.AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override // l5.c_2
    public final void a() {
        switch (this.kind) {
            case 0:
                BgEditImageActivity bgEditImageActivity = (BgEditImageActivity) this.target;
                int imageIndex = BgEditImageActivity.selectedImageIndex;
                bgEditImageActivity.loadRewardedAd1();
                bgEditImageActivity.loadRewardedAd2();
                return;
            default:
                ForegroundEditImageActivity foregroundEditImageActivity = (ForegroundEditImageActivity) this.target;
                int foregroundIndex = ForegroundEditImageActivity.imageIndex;
                foregroundEditImageActivity.loadRewarded1();
                foregroundEditImageActivity.loadRewarded2();
                return;
        }
    }
}
