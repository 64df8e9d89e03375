// Stand-in for Media3 VideoSize (the same class as media.Expression).
package format;

public class Expression extends media.Expression {
    public Expression(int width, int height) {
        super(width, height);
    }
}
