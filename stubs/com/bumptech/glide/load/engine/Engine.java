package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Engine as the memory cache's eviction listener: it owns the ResourceRecycler. */
public class Engine {
    public final ResourceRecycler resourceRecycler = new ResourceRecycler();
}
