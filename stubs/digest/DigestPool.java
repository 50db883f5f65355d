package digest;

/** Stand-in for Glide's StateVerifier kept by a pooled digest: marks whether the object is back in the pool. */
public final class DigestPool {
    public volatile boolean recycled;
}
