package w3;

/** Stand-in for AdMob's FullScreenContentCallback: e() dismissed, f(error) failed to show, g() showed. */
public abstract class l_2 {
    public void e() {
    }

    public void f(g5.a_2 adError) {
    }

    public void g() {
    }
}
