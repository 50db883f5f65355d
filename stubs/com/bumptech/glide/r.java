package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import k3.e_2;

/**
 * Stand-in for Glide's RequestManager: field i = Glide, j = context, static s = the options of a
 * bitmap decode (asBitmap), l(int) = load(@DrawableRes Integer) as a Drawable request.
 */
public final class r {
    public static final e_2 s = new e_2();
    public final b_2 i;
    public final Context j;

    public r(b_2 glide, Context context) {
        this.i = glide;
        this.j = context;
    }

    public final p_2 l(int resourceId) {
        return new p_2(i, this, Drawable.class, j).load(Integer.valueOf(resourceId));
    }
}
