package c1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for AndroidX RecyclerView.Adapter: a() getItemCount, c(holder, position) onBindViewHolder,
 * d(RecyclerView) onCreateViewHolder; field a is the data observable (a.b(position) = notifyItemChanged).
 */
public abstract class g0_2 {
    public final h0_2 a = new h0_2();

    public abstract int a();

    public abstract void c(f1_2 holder, int position);

    public abstract f1_2 d(RecyclerView recyclerView);
}
