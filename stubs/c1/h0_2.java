package c1;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX RecyclerView.AdapterDataObservable: b(position) = notifyItemChanged. */
public final class h0_2 {
    public final List<RecyclerView> observers = new ArrayList<>();

    public final void b(int position) {
        for (RecyclerView recyclerView : observers) {
            recyclerView.rebind(position);
        }
    }
}
