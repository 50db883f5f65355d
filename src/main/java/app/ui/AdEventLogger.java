/*
 * Receives full-screen ad lifecycle events and routes each one by mode to the object that owns the
 * ad. On dismissal, modes 0 to 7 cast target to one of four owner types and clear one of that
 * owner's two rewarded-ad fields, so the owner no longer holds an ad that has already been shown.
 * Any other mode hands a ShareImage target to ShareImageAdDismissHandler. Failure-to-show and show
 * events only log. Even modes log under "TAG--" and odd modes under "TAG--2", matching the first
 * and second ad slot of each owner.
 */
package app.ui;

import android.util.Log;

import com.dalladex.carsapp.ShareImage;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Both fields are fixed at construction, and mode alone decides which cast each callback performs,
 * so target must have the type that its mode expects or dismissal throws ClassCastException. For
 * example, BackgroundFrameAdLoadCallback.storeAd passes mode 0 or 1 with itself as the target.
 */
public final class AdEventLogger extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public AdEventLogger(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Modes come in pairs that share a target type: 0 and 1 use BackgroundFrameAdLoadCallback,
        // 2 and 3 BgEditAdLoadCallback, 4 and 5 AdLoadListener, and 6 and 7
        // ForegroundFrameAdLoadCallback. The even mode clears the first slot and the odd mode
        // clears the second.
        switch (mode) {
            case 0:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    BackgroundFrameAdLoadCallback callback = (BackgroundFrameAdLoadCallback) target;
                    // The slot is reached through the callback's owner field, so only the slot
                    // that this callback filled is emptied and the backup slot keeps its ad.
                    callback.owner.rewardedAd = null;
                    return;
                }
            case 1:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    BackgroundFrameAdLoadCallback callback = (BackgroundFrameAdLoadCallback) target;
                    callback.owner.backupRewardedAd = null;
                    return;
                }
            case 2:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    BgEditAdLoadCallback callback = (BgEditAdLoadCallback) target;
                    callback.activity.rewardedAd1 = null;
                    return;
                }
            case 3:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    BgEditAdLoadCallback callback = (BgEditAdLoadCallback) target;
                    callback.activity.rewardedAd2 = null;
                    return;
                }
            case 4:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    AdLoadListener callback = (AdLoadListener) target;
                    callback.activity.rewardedAd1 = null;
                    return;
                }
            case 5:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    AdLoadListener callback = (AdLoadListener) target;
                    callback.activity.rewardedAd2 = null;
                    return;
                }
            case 6:
                {
                    Log.i("TAG--", "onAdDismissedFullScreenContent");
                    ForegroundFrameAdLoadCallback callback = (ForegroundFrameAdLoadCallback) target;
                    callback.adapter.rewardedAd = null;
                    return;
                }
            case 7:
                {
                    Log.i("TAG--2", "onAdDismissedFullScreenContent");
                    ForegroundFrameAdLoadCallback callback = (ForegroundFrameAdLoadCallback) target;
                    callback.adapter.backupRewardedAd = null;
                    return;
                }
            default:
                // Any mode above 7 or below 0 lands here. The handler is constructed and its
                // reference dropped, so any effect comes from its constructor.
                new ShareImageAdDismissHandler((ShareImage) target);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // No slot is cleared when showing fails, so the owner still holds the ad afterwards. Even
        // modes append adError's text, while odd modes log only the event name.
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
    public final void onAdShowedFullScreenContent() {
        // Showing is only logged; the slot is cleared later, on dismissal.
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
