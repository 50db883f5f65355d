package app.ui;

import android.util.Log;

import com.dalladex.carsapp.ShareImage;

public final class AdEventLogger extends w3.l_2 {
    public final int mode;
    public final Object target;

    public AdEventLogger(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void e() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    AdLoadCallback owner = (AdLoadCallback) target;
                    owner.owner.rewardedAd = null;
                    return;
                }
            case 1:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    AdLoadCallback owner = (AdLoadCallback) target;
                    owner.owner.backupRewardedAd = null;
                    return;
                }
            case 2:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    BgEditAdLoadCallback activity = (BgEditAdLoadCallback) target;
                    activity.activity.rewardedAd1 = null;
                    return;
                }
            case 3:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    BgEditAdLoadCallback activity = (BgEditAdLoadCallback) target;
                    activity.activity.rewardedAd2 = null;
                    return;
                }
            case 4:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    AdLoadListener activity = (AdLoadListener) target;
                    activity.activity.rewardedAd1 = null;
                    return;
                }
            case 5:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    AdLoadListener activity = (AdLoadListener) target;
                    activity.activity.rewardedAd2 = null;
                    return;
                }
            case 6:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    AdLoadCallback2 adapter = (AdLoadCallback2) target;
                    adapter.adapter.rewardedAd = null;
                    return;
                }
            case 7:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    AdLoadCallback2 adapter = (AdLoadCallback2) target;
                    adapter.adapter.backupRewardedAd = null;
                    return;
                }
            default:
                new ShareImageAdDismissHandler((ShareImage) target);
                return;
        }
    }

    @Override
    public final void f(g5.a_2 adError) {
        switch (mode) {
            case 0:
                {
                    Log.i("TAG--", "onAdFailedToShowFullScreenContent" + adError.toString());
                    break;
                }
            case 1:
                {
                    Log.i("TAG--2", "onAdFailedToShowFullScreenContent");
                    break;
                }
            case 2:
                {
                    Log.i("TAG--", "onAdFailedToShowFullScreenContent" + adError.toString());
                    break;
                }
            case 3:
                {
                    Log.i("TAG--2", "onAdFailedToShowFullScreenContent");
                    break;
                }
            case 4:
                {
                    Log.i("TAG--", "onAdFailedToShowFullScreenContent" + adError.toString());
                    break;
                }
            case 5:
                {
                    Log.i("TAG--2", "onAdFailedToShowFullScreenContent");
                    break;
                }
            case 6:
                {
                    Log.i("TAG--", "onAdFailedToShowFullScreenContent" + adError.toString());
                    break;
                }
            case 7:
                {
                    Log.i("TAG--2", "onAdFailedToShowFullScreenContent");
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void g() {
        switch (mode) {
            case 0:
                {
                    Log.i("TAG--", "onAdShowedFullScreenContent");
                    break;
                }
            case 1:
                {
                    Log.i("TAG--2", "onAdShowedFullScreenContent");
                    break;
                }
            case 2:
                {
                    Log.i("TAG--", "onAdShowedFullScreenContent");
                    break;
                }
            case 3:
                {
                    Log.i("TAG--2", "onAdShowedFullScreenContent");
                    break;
                }
            case 4:
                {
                    Log.i("TAG--", "onAdShowedFullScreenContent");
                    break;
                }
            case 5:
                {
                    Log.i("TAG--2", "onAdShowedFullScreenContent");
                    break;
                }
            case 6:
                {
                    Log.i("TAG--", "onAdShowedFullScreenContent");
                    break;
                }
            case 7:
                {
                    Log.i("TAG--2", "onAdShowedFullScreenContent");
                    break;
                }
            default:
                break;
        }
    }
}
