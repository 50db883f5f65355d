/*
 * Holds the image view and the lock button of one inflated grid cell, so binding code can reach
 * them without further lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import at.markushi.ui.CircleButton;

import com.dalladex.carsapp.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final CircleButton lockIcon;

    public final ImageView imageView;

    public PhotoViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.imageView);
        this.lockIcon = view.findViewById(R.id.imageView2);
    }
}
