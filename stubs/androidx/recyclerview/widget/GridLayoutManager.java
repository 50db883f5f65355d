package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX GridLayoutManager: the grid of the frame lists, spanCount columns. */
public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
