// Stand-in for the Play services ads preload pool collection stats.
package stats;

import com.google.android.gms.internal.ads.Iq;

public final class PoolStats {
    public int poolsMissing;
    public int poolsCreated;
    public int poolsRemoved;
    public int entriesAdded;
    public int noEntriesRetrieved;
    public final Object flags = new Iq();
}
