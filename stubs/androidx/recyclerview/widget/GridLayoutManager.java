package androidx.recyclerview.widget;

/** Stand-in for AndroidX GridLayoutManager: the grid of the frame lists, two columns. */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager() {
        this.spanCount = 2;
    }
}
