// Stand-in for Glide Key (a source key) under a renamed name.
package cache;

/**
 * Empty here, whereas Glide's Key declares updateDiskCacheKey.
 */
public interface CacheIdentity {
}
