// Stand-in for the Media3 DashMediaSource UTC timing callback: processes the manifest once the offset is known.
package dash;

public class TimeOffsetResolver {
    public final DashSource source;

    public TimeOffsetResolver(DashSource source) {
        this.source = source;
    }

    public void onResolved() {
        source.processManifest(true);
    }
}
