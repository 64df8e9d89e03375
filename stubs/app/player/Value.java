// Stand-in for Media3 MediaItem (the same class as media.Value).
package app.player;

public class Value extends media.Value {
    public Value(media.TrackSelectionConfig clippingBuilder) {
        super(clippingBuilder);
    }
}
