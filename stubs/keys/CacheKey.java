package keys;

/** Stand-in for Glide's Key (only the type is used). */
public interface CacheKey {
}
