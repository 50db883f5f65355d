package g5;

/** Stand-in for AdMob's AdRequest, built from an AdRequest.Builder (f.v_2). */
public final class f_2 {
    public final f.v_2 builder;

    public f_2(f.v_2 builder) {
        this.builder = builder;
    }
}
