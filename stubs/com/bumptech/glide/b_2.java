package com.bumptech.glide;

import android.content.Context;

import h3.o_2;

/**
 * Stand-in for Glide (the Glide singleton): c(Context) = getRetriever(context), whose c(Activity)/b(Context)
 * give the RequestManager (Glide.with(...)).
 */
public final class b_2 {
    public static b_2 glide;
    public final Context context;
    public final o_2 retriever;

    public b_2(Context context) {
        this.context = context;
        this.retriever = new o_2(this);
    }

    public static o_2 c(Context context) {
        if (glide == null) {
            glide = new b_2(context.getApplicationContext());
        }
        return glide.retriever;
    }
}
