// Stand-in for Media3 MediaItem.RequestMetadata (EMPTY).
package media;

public class FactoryWrapper {
    public static final FactoryWrapper EMPTY = new FactoryWrapper();
}
