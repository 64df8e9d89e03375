// Stand-in for Media3 TrackGroup: a group of formats of the same content.
package app.media;

public class Batch {
    public final int count;
    public final format.Format[] formats;

    /**
     * Media3 throws on an empty group; this stub accepts one.
     */
    public Batch(format.Format... formats) {
        this.formats = formats;
        this.count = formats.length;
    }
}
