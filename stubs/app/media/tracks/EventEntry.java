// Stand-in for Media3 DefaultTrackSelector.TrackInfo: a track of a group with its support level.
package app.media.tracks;

public class EventEntry {
    public final int rendererIndex;
    public final app.media.Batch group;
    public final int trackIndex;
    public final EventOwner parameters;
    public final int support;

    public EventEntry(int rendererIndex, app.media.Batch group, int trackIndex, EventOwner parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
