package resources;

/** Stand-in for Glide's Resource (the part EventLogger calls): recycle releases it. */
public interface Recyclable {
    void recycle();
}
