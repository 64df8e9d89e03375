/*
 * Click listener that maps a button index to a sort order on a ContextHolder. Indexes 0 to 3 set
 * orders 1 to 4, and any other index, negative or 4 and above, sets 5. The order is set before
 * DialogHelper.handleClick runs.
 */
package app.ui.handler;

import android.view.View;

import app.callbacks.ContextHolder;
import dialogs.DialogHelper;

public final class SortOptionClickListener implements View.OnClickListener {

    /**
     * index is zero-based while the value passed to setSortOrder starts at 1, so index 2 sends 3.
     */
    public final int index;
    public final ContextHolder controller;

    public SortOptionClickListener(ContextHolder controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                controller.setSortOrder(1);
                DialogHelper.handleClick();
                break;
            case 1:
                controller.setSortOrder(2);
                DialogHelper.handleClick();
                break;
            case 2:
                controller.setSortOrder(3);
                DialogHelper.handleClick();
                break;
            case 3:
                controller.setSortOrder(4);
                DialogHelper.handleClick();
                break;
            default:
                controller.setSortOrder(5);
                DialogHelper.handleClick();
                break;
        }
    }
}
