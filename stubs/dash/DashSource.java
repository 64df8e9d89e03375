// Stand-in for Media3 DashMediaSource's manifest processing after the time offset is resolved.
package dash;

public class DashSource {
    public int manifestsProcessed;
    public boolean scheduleRefresh;

    public void processManifest(boolean scheduleRefresh) {
        this.scheduleRefresh = scheduleRefresh;
        manifestsProcessed++;
    }
}
