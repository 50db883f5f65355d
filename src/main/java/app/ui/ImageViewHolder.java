package app.ui;

import android.view.View;
import android.widget.ImageView;

import at.markushi.ui.CircleButton;

import com.dalladex.carsapp.R;

public final class ImageViewHolder extends c1.f1_2 {
    public final CircleButton circleButton;
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        this.circleButton = (CircleButton) view.findViewById(R.id.imageView2);
    }
}
