// Stand-in for OkHttp Cache: hands on to okhttp3.Cache.
package http;

import java.io.File;

import okhttp3.Cache;

public final class DiskCache {
    public final Cache cache;

    public DiskCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
