package engine;

/** Stand-in for Glide's DiskCache.Writer (only the type is used). */
public interface WriteCallback {
}
