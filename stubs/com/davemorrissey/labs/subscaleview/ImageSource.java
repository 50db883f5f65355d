package com.davemorrissey.labs.subscaleview;

import android.net.Uri;

/** Stand-in for subsampling-scale-image-view's ImageSource: the image's Uri. */
public final class ImageSource {
    public final Uri uri;

    private ImageSource(Uri uri) {
        this.uri = uri;
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(uri);
    }
}
