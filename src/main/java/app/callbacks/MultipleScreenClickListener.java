/*
 * Maps taps on the multi-screen picker to MultipleScreenActivity by constructor index. Indices 0
 * to 3 pass source codes 101 to 104 to selectSource, and indices 4 to 6 pass layouts 1 to 3 to
 * selectLayout. The clicked view is ignored, so each button needs its own listener built with its
 * own index.
 */
package app.callbacks;

import android.view.View;

import galtabex.tvzita.activity.MultipleScreenActivity;

public final class MultipleScreenClickListener implements View.OnClickListener {
    public final MultipleScreenActivity activity;
    public final int index;

    public MultipleScreenClickListener(MultipleScreenActivity multipleScreenActivity, int i) {
        this.index = i;
        this.activity = multipleScreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleScreenActivity multipleScreenActivity = this.activity;
        // For example, index 5 leads to selectLayout(2). Any index from 7 up, or any negative
        // index, reaches the default and selects layout 4.
        switch (this.index) {
            case 0:
                boolean z = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectSource(101);
                return;

            case 1:
                boolean z2 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectSource(102);
                return;

            case 2:
                boolean z3 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectSource(103);
                return;

            case 3:
                boolean z4 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectSource(104);
                return;

            case 4:
                boolean z5 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectLayout(1);
                return;

            case 5:
                boolean z6 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectLayout(2);
                return;

            case 6:
                boolean z7 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectLayout(3);
                return;

            default:
                boolean z8 = MultipleScreenActivity.READY_FLAG;
                multipleScreenActivity.selectLayout(4);
        }
    }
}
