package f3;

/** Stand-in for Glide's FitCenter bitmap transformation (its effect is applied by the request builder). */
public final class i_2 {
}
