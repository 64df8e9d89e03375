// Stand-in for Glide Key under a renamed name.
package loader;

public interface CacheKey {
}
