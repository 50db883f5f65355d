package app.ui;

import android.view.View;
import android.widget.ImageView;

import at.markushi.ui.CircleButton;

import com.dalladex.carsapp.R;

public final class PhotoViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CircleButton lockIcon;

    public final ImageView imageView;

    public PhotoViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
        this.lockIcon = view.findViewById(R.id.imageView2);
    }
}
