package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g8.CropWindowBounds;

/** Stand-in for Android-Image-Cropper's CropOverlayView: a view with its crop window handler k. */
public class CropOverlayView extends View {
    public final CropWindowBounds k = new CropWindowBounds();

    public CropOverlayView(Context context) {
        super(context);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
