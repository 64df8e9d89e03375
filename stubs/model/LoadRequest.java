// Stand-in for Glide ModelLoader.LoadData under a renamed name: the fetcher and its source key.
package model;

import cache.CacheIdentity;
import fetch.Fetcher;

public class LoadRequest {
    public final CacheIdentity sourceKey;
    public final Fetcher fetcher;

    public LoadRequest(CacheIdentity sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
