package app.storage;

import java.io.File;

import com.bumptech.glide.load.Key;

/**
 * Files are stored and looked up by cache Key; save and getFile take the same key.
 */
public interface FileStore {
    void save(Key key, Writer writer);

    File getFile(Key key);

    /** What writes an entry into the store (only the type is used). */
    public interface Writer {
    }
}
