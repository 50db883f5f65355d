package com.bumptech.glide;

import android.content.Context;

import h3.o_2;

/**
 * Stand-in for Glide (the Glide singleton): c(Context) = getRetriever(context), whose c(Activity)/b(Context)
 * give the RequestManager (Glide.with(...)). Requests keep their own context, so the singleton holds none.
 */
public final class b_2 {
    public static final b_2 glide = new b_2();
    public final o_2 retriever = new o_2(this);

    public static o_2 c(Context context) {
        return glide.retriever;
    }
}
