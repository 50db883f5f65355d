/*
 * Shows a two-column grid inside the inflated background-frame layout. The grid is backed by a
 * PosterAdapter that is given this fragment and its context.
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

public class BackgroundFrameFragment extends Fragment {
    /**
     * Set when onCreateView runs and null before that.
     */
    public PosterAdapter adapter;
    public RecyclerView recyclerView;
    public int selectedPosition;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_background_frame, viewGroup, false);
        this.recyclerView = view.findViewById(R.id.recycleViewabove);
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // call fails early; its return value is discarded.
        requireContext();
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        this.adapter = new PosterAdapter(this, requireContext());
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }
}
