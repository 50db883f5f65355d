package engine;

/** Stand-in for Glide's Resource: size in bytes and recycle. */
public interface SizedResource {
    int size();

    void recycle();
}
