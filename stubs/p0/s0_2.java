// Stand-in for Media3 VideoSize (the same class as media.Expression).
package p0;

public class s0_2 extends media.Expression {
    public s0_2(int width, int height) {
        super(width, height);
    }
}
