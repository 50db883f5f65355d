package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide, the singleton: getRetriever(context).get(...) gives a RequestManager (Glide.with(...)).
 * Requests keep their own context, so the singleton holds none.
 */
public final class Glide {
    public static final Glide glide = new Glide();
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    public static RequestManagerRetriever getRetriever(Context context) {
        return glide.requestManagerRetriever;
    }
}
