// Stand-in for Media3 DefaultTrackSelector.Parameters as the track infos read them.
package app.media.tracks;

public class EventOwner {
    public String preferredTextLanguage;
    public int ignoredTextSelectionFlags;
}
