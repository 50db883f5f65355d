package app.ui;

import android.view.View;
import android.widget.ImageView;

import at.markushi.ui.CircleButton;

import com.dalladex.carsapp.R;

import recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
    public final CircleButton circleButton;
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        this.circleButton = (CircleButton) view.findViewById(R.id.imageView2);
    }
}
