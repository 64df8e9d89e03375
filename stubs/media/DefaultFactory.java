// Stand-in for Media3 MediaItem.LiveConfiguration (the same class as media.ActionWrapper).
package media;

public class DefaultFactory extends ActionWrapper {
    public DefaultFactory(live.ActionListener builder) {
        super(builder);
    }
}
