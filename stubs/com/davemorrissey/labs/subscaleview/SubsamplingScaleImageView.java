/*
 * Unlike the library, which decodes in tiles off the main thread with zoom and pan, this stub
 * decodes the whole bitmap on the calling thread and shows it fixed.
 */
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for subsampling-scale-image-view: setImage(ImageSource) decodes the Uri (content:, file: or a
 * path) and shows the whole image fitted inside the view.
 */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public final void setImage(ImageSource imageSource) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            if (imageSource.uri.getScheme() == null) {
                bitmap = BitmapFactory.decodeFile(imageSource.uri.toString());
            } else {
                stream = getContext().getContentResolver().openInputStream(imageSource.uri);
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            bitmap = null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        setImageBitmap(bitmap);
    }
}
