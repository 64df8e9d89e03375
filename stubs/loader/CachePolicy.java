// Stand-in for Glide DiskCacheStrategy under a renamed name: whether data from a source is cached.
package loader;

public class CachePolicy {
    public boolean isCacheable(int source) {
        return source == 1;
    }
}
