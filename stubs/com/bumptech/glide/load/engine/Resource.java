package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Resource: size in bytes and recycle. */
public interface Resource {
    int getSize();

    void recycle();
}
