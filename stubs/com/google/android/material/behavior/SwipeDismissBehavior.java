// Stand-in for Material SwipeDismissBehavior: d the swipe direction.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
