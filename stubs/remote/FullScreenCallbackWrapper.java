package remote;

/** Stand-in for AdMob's internal binder wrapper around a FullScreenContentCallback (w3.l_2). */
public final class FullScreenCallbackWrapper {
    public final w3.l_2 callback;

    public FullScreenCallbackWrapper(w3.l_2 callback) {
        this.callback = callback;
    }
}
