// Stand-in for Picasso Utils: the shared key builder.
package imaging;

public final class ImageUtils {
    public static final StringBuilder keyBuilder = new StringBuilder();
}
