package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever: get(activity or context) gives a RequestManager. */
public final class RequestManagerRetriever {
    public final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Builds a new manager each call, where Glide reuses one per activity.
     */
    public final RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }

    public final RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
