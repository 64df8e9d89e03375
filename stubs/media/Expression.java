// Stand-in for Media3 VideoSize (width, height, pixel aspect ratio).
package media;

public class Expression {
    public static final Expression UNKNOWN = new Expression(0, 0);

    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio = 1f;

    public Expression(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
