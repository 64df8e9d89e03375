// Stand-in for the ConstraintLayout solver ConstraintWidget under a renamed name: its size, minimums and measuring hints.
package widgets;

public class Widget {
    public int[] dimensionBehaviours = new int[2];
    public int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    int width;
    int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int distance) {
        baselineDistance = distance;
    }
}
