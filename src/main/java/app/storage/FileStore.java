package app.storage;

import java.io.File;

import engine.WriteCallback;
import keys.CacheKey;

public interface FileStore {
    void save(CacheKey cacheKey, WriteCallback writeCallback);

    File getFile(CacheKey cacheKey);
}
