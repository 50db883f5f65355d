package g5;

/** Stand-in for AdMob's OnUserEarnedRewardListener: c() is onUserEarnedReward. */
public interface n_2 {
    void c();
}
