package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for Android-Image-Cropper's CropOverlayView: a view with its crop window handler. */
public class CropOverlayView extends View {
    public final CropWindowHandler cropWindowHandler = new CropWindowHandler();

    public CropOverlayView(Context context) {
        super(context);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
