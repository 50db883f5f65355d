package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import c1.f1_2;
import c1.g0_2;

/**
 * Stand-in for AndroidX RecyclerView: a vertically scrolling grid (spanCount columns from the
 * layout manager) holding one bound cell per adapter item; notifyItemChanged rebinds that cell.
 */
public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public GridLayoutManager layoutManager;
    public g0_2 adapter;
    public final List<f1_2> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(1);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        grid.setColumnCount(layoutManager.spanCount);
    }

    public void setAdapter(g0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        grid.removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.a.observers.add(this);
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            f1_2 holder = adapter.d(this);
            holder.position = position;
            adapter.c(holder, position);
            holders.add(holder);
            // Like GridLayoutManager: each cell is exactly its column's width (1/spanCount), whatever its content.
            GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            cell.width = 0;
            grid.addView(holder.itemView, cell);
        }
    }

    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.c(holders.get(position), position);
        }
    }
}
