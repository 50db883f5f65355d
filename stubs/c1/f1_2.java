package c1;

import android.view.View;

/** Stand-in for AndroidX RecyclerView.ViewHolder: holds a cell's view; c() = getAdapterPosition(). */
public class f1_2 {
    public final View itemView;
    public int position = -1;

    public f1_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    public final int c() {
        return position;
    }
}
