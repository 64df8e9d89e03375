// Stand-in for Media3 MediaItem.LiveConfiguration.
package media;

public class ActionWrapper {
    public ActionWrapper(live.ActionListener builder) {
    }
}
