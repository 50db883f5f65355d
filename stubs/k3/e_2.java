package k3;

/** Stand-in for Glide's RequestOptions (new e_2().h(w, h) = override(w, h)). */
public class e_2 extends a_2 {
}
