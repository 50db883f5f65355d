package engine;

/** Stand-in for Glide's Engine part that owns the ResourceRecycler (callbacks). */
public class ResourceHolder {
    public final ResourceRecycler callbacks = new ResourceRecycler();
}
