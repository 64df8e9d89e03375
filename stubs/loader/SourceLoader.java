// Stand-in for Glide SourceGenerator under a renamed name: its current load, key, cache policy and callback.
package loader;

import cache.CacheIdentity;
import fetch.Fetcher;
import model.LoadRequest;

public class SourceLoader {
    public volatile LoadRequest loadData;
    public CacheKey originalKey;
    public Object pendingData;
    public final Helper helper = new Helper();
    public Callback callback;

    /** The decode helper's settings. */
    public static class Helper {
        public CachePolicy cachePolicy = new CachePolicy();
    }

    /** Told when data is fetched, fails, or must be written to the cache first. */
    public interface Callback {
        void onFetched(CacheIdentity sourceKey, Object data, Fetcher fetcher, int source, CacheKey originalKey);

        void onFetchFailed(CacheKey key, Exception e, Fetcher fetcher, int source);

        void reschedule();
    }
}
