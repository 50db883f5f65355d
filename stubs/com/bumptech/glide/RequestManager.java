package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's RequestManager: DECODE_TYPE_BITMAP is the options of a bitmap decode (asBitmap),
 * load(resourceId) starts a Drawable request for a drawable resource.
 */
public final class RequestManager {
    /**
     * Options left empty here; Glide's DECODE_TYPE_BITMAP sets the Bitmap decode type.
     */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public final RequestBuilder load(int resourceId) {
        return new RequestBuilder(glide, this, Drawable.class, context).loadGeneric(Integer.valueOf(resourceId));
    }
}
