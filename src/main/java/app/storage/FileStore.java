package app.storage;

import java.io.File;

import com.bumptech.glide.load.Key;

public interface FileStore {
    void save(Key key, FileStore.Writer writer);

    File getFile(Key key);

    /** Stand-in for Glide's DiskCache.Writer (only the type is used). */
    public interface Writer {
    }
}
