package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.carsapp.R;

public class BackgroundFrameFragment extends androidx.fragment.app.q_2 {
    public PosterAdapter adapter;
    public RecyclerView recyclerView;
    public int spanCount;

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_background_frame, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycleViewabove);
        k();
        this.recyclerView.setLayoutManager(new GridLayoutManager(k(), 2));
        this.adapter = new PosterAdapter(this, k());
        this.recyclerView.setAdapter(this.adapter);
        return inflate;
    }
}
