package com.google.android.gms.ads;

/** Stand-in for AdMob's OnUserEarnedRewardListener (without the RewardItem argument, which the app never reads). */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
