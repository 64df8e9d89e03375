// Stand-in for the ConstraintLayout solver BasicMeasure.Measurer.
package layout;

import measure.Measure;
import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, Measure measure);
}
