package l3;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's CustomTarget: i(resource) = onResourceReady, h(drawable) = onLoadCleared. */
public abstract class c_2 {
    public abstract void i(Object resource);

    public abstract void h(Drawable placeholder);
}
