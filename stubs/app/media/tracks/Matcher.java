// Stand-in for Media3 DefaultTrackSelector TrackInfo.Factory: the track infos of a group.
package app.media.tracks;

public interface Matcher {
    collect.Key buildEntries(int rendererIndex, app.media.Batch group, int[] support);
}
