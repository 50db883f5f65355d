package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for Glide's FitCenter bitmap transformation (its effect is applied by the request builder). */
public final class FitCenter {
}
