package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a vertically scrolling grid (spanCount columns from the
 * layout manager) holding one bound cell per adapter item; notifyItemChanged rebinds that cell.
 */
public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public GridLayoutManager layoutManager;
    public RecyclerView.Adapter adapter;
    public final List<RecyclerView.ViewHolder> holders = new ArrayList<>();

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

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.observers.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        grid.removeAllViews();
        if (adapter == null) {
            return;
        }
        adapter.observable.observers.add(this);
        int count = adapter.getItemCount();
        // Unlike AndroidX, which creates and binds only the cells on screen and recycles them,
        // every item gets its own holder when the adapter is set; later changes to the item count
        // are not picked up, and only notifyItemChanged rebinds a cell.
        for (int position = 0; position < count; position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            // Like GridLayoutManager: each cell is exactly its column's width (1/spanCount), whatever its content.
            GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            cell.width = 0;
            grid.addView(holder.itemView, cell);
        }
    }

    public void rebind(int position) {
        if (position >= 0 && position < holders.size()) {
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    /** Stand-in for AndroidX RecyclerView.ViewHolder: holds a cell's view and its adapter position. */
    public static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Stand-in for AndroidX RecyclerView.Adapter; observable is its data observable. */
    public static abstract class Adapter {
        public final RecyclerView.AdapterDataObservable observable = new RecyclerView.AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        /**
         * Takes no view type, unlike AndroidX's onCreateViewHolder(ViewGroup, int).
         */
        public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView);
    }

    /** Stand-in for AndroidX RecyclerView.AdapterDataObservable: notifyItemChanged rebinds that cell. */
    public static final class AdapterDataObservable {
        public final List<RecyclerView> observers = new ArrayList<>();

        public final void notifyItemChanged(int position) {
            for (RecyclerView recyclerView : observers) {
                recyclerView.rebind(position);
            }
        }
    }
}
