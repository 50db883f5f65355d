package f3;

/** Stand-in for Glide's DownsampleStrategy: b is the fit-center strategy. */
public abstract class n_2 {
    public static final n_2 b = new n_2() {
    };
}
