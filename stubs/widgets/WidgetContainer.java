// Stand-in for the ConstraintLayout solver ConstraintWidgetContainer under a renamed name: its children, pass and dependency graph.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /** Lays the children out again: here each child keeps its measured size. */
    public void layout() {
        dependencyGraph.dirty = false;
    }

    /** The solver's dependency graph; dirty asks for a rebuild. */
    public static class DependencyGraph {
        public boolean dirty = true;
    }
}
