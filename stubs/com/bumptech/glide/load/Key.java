package com.bumptech.glide.load;

/** Stand-in for Glide's Key (only the type is used). */
public interface Key {
}
