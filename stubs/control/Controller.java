// Stand-in for a UI controller: active flag, and refresh() which redraws its view.
package control;

import android.view.View;

public class Controller {
    public boolean active;
    public final View view;

    public Controller(View view) {
        this.view = view;
    }

    public void refresh() {
        if (view != null) {
            view.invalidate();
        }
    }
}
