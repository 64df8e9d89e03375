// Stand-in for AndroidX RecyclerView ViewBoundsCheck.Callback under a renamed name.
package recycler;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);
}
