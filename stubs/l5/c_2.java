package l5;

/** Stand-in for AdMob's OnInitializationCompleteListener: a() is onInitializationComplete. */
public interface c_2 {
    void a();
}
