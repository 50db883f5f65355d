package ads;

/** Stand-in for AdMob's AdListener; the native loader reports a failed load to onAdFailedToLoad. */
public abstract class AdLoadListener {
    public void onAdFailedToLoad(aderrors.AdLoadError error) {
    }
}
