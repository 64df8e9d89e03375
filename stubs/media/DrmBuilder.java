// Stand-in for Media3 MediaItem.DrmConfiguration (the same class as media.Callbacks).
package media;

public class DrmBuilder extends Callbacks {
    public DrmBuilder(DrmOptions builder) {
        super(builder);
    }
}
