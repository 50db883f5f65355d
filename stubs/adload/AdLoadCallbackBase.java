package adload;

/**
 * Stand-in for AdMob's AdLoadCallback (RewardedAdLoadCallback / InterstitialAdLoadCallback; also spelled
 * q5.b_2 with c(error)/d(ad) in the decompiled code): the load result of vp.a and q5.a_2.a.
 */
public abstract class AdLoadCallbackBase {
    public abstract void onAdFailedToLoad(aderrors.AdLoadError error);

    public abstract void onAdLoaded(Object ad);
}
