// Stand-in for Material's accessibility view command (SwipeDismissBehavior's dismiss action): dismissView performs it on a view.
package menu;

import android.view.View;

public interface DatePickCallback {
    boolean dismissView(View view);
}
