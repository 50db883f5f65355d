/*
 * Works like BackgroundFrameFragment but inflates the foreground-frame layout, showing a
 * two-column grid backed by a PosterAdapter that is given this fragment and its context. It also
 * holds a fixed table of forty drawable ids.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.carsapp.R;
import androidx.fragment.app.Fragment;

public class ForegroundFrameFragment extends Fragment {
    public PosterAdapter adapter;
    /**
     * Ids run from output_1 to output_40 in order, so index n holds output_(n+1); this class never
     * changes the array after creation.
     */
    public final int[] outputIcons = new int[]{R.drawable.output_1, R.drawable.output_2, R.drawable.output_3, R.drawable.output_4, R.drawable.output_5, R.drawable.output_6, R.drawable.output_7, R.drawable.output_8, R.drawable.output_9, R.drawable.output_10, R.drawable.output_11, R.drawable.output_12, R.drawable.output_13, R.drawable.output_14, R.drawable.output_15, R.drawable.output_16, R.drawable.output_17, R.drawable.output_18, R.drawable.output_19, R.drawable.output_20, R.drawable.output_21, R.drawable.output_22, R.drawable.output_23, R.drawable.output_24, R.drawable.output_25, R.drawable.output_26, R.drawable.output_27, R.drawable.output_28, R.drawable.output_29, R.drawable.output_30, R.drawable.output_31, R.drawable.output_32, R.drawable.output_33, R.drawable.output_34, R.drawable.output_35, R.drawable.output_36, R.drawable.output_37, R.drawable.output_38, R.drawable.output_39, R.drawable.output_40};
    public RecyclerView recyclerView;
    public int selectedPosition;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_foreground_frame, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.recycleViewabove);
        // requireContext throws IllegalStateException if the fragment is not attached to a host;
        // the value returned here is discarded.
        requireContext();
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // A new adapter is created on each onCreateView, so a recreated view never shares the
        // previous adapter.
        this.adapter = new PosterAdapter(this, requireContext());
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }
}
