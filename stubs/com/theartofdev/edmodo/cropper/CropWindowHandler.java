package com.theartofdev.edmodo.cropper;

import android.graphics.RectF;

/**
 * Stand-in for Android-Image-Cropper's CropWindowHandler: the crop window's edges and the limits
 * of its size (window and result size, and the image-to-view scale).
 */
public final class CropWindowHandler {
    public final RectF edges = new RectF();
    public float maxWindowWidth = Float.MAX_VALUE;
    public float maxWindowHeight = Float.MAX_VALUE;
    public float maxResultWidth = Float.MAX_VALUE;
    public float maxResultHeight = Float.MAX_VALUE;
    public float widthScale = 1f;
    public float heightScale = 1f;

    public final RectF getRect() {
        return new RectF(edges);
    }
}
