package app.ui;

/**
 * The app's static state: one subscribed flag, the grid and editor locks, the price texts the paywall shows and
 * the app server's address.
 */
public final class AppState {
    /** Base address of the app's server; a run may point it elsewhere with -Dcarsapp.server=URL. */
    public static String serverUrl = System.getProperty("carsapp.server", "http://203.0.113.10");

    public static boolean splashShown;
    public static boolean isSubscribed;
    /** stateFlag .. isInitialized: nothing sets these (always false); some listeners read one into an unused local. */
    public static boolean stateFlag;
    public static boolean isReady;
    public static boolean unsetFlag;
    public static boolean enabled;
    public static boolean flag;
    public static boolean isInitialized;

    /** Locks of the 40 foreground frames and cars (grid and editor strips): the first FREE_COUNT are free. */
    public static boolean[] locked = lockedArray(40);
    /** Locks of the 76 backgrounds (grid and editor strip): the first FREE_COUNT are free. */
    public static boolean[] lockedFrames = lockedArray(76);
    /**
     * This is a compile-time constant, so lockedArray already sees 4 while the arrays above are
     * built. If it were a non-constant static it would still be 0 there, and every entry would
     * start locked.
     */
    public static final int FREE_COUNT = 4;

    /**
     * The paywall texts hold a loading notice and empty sub-texts until something assigns the
     * prices.
     */
    public static String weeklyMainText = "Please wait, Loading";
    public static String weeklySubText = "";
    public static String yearlyMainText = "Please wait, Loading";
    public static String yearlySubText = "";
    public static String monthlyMainText = "Please wait, Loading";
    public static String monthlySubText = "";

    /**
     * Returns size flags where indices FREE_COUNT to size-1 are true. For example, size 40 gives 4
     * free and 36 locked. A size of FREE_COUNT or less locks nothing.
     */
    private static boolean[] lockedArray(int size) {
        boolean[] locks = new boolean[size];
        for (int index = FREE_COUNT; index < size; index++) {
            locks[index] = true;
        }
        return locks;
    }
}
