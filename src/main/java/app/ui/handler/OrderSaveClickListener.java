/*
 * Click listener that saves a list's sort-order flag to SharedPreferences and closes the order
 * dialog. The position chooses the key: 1 writes live_order, 2 movie_order and 3 series_order, and
 * any other position writes nothing. Mode 0 always writes false, while other modes write the
 * orderFlag that DialogFlagClickListener set on the same OrderDialogHolder. In both modes the
 * holder's listener is told of the change before the dialog is dismissed, even when nothing was
 * written.
 */
package app.ui.handler;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.dispatch3.DatabaseHelper;
import app.dispatch3.OrderDialogHolder;

public final class OrderSaveClickListener implements View.OnClickListener {

    public final int mode;
    public final OrderDialogHolder holder;
    /**
     * position picks which of the three order keys is written, and values outside 1 to 3 write
     * none of them.
     */
    public final int position;

    public OrderSaveClickListener(OrderDialogHolder holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                {
                    // Save with the order flag cleared for the chosen list (1 live, 2 movie, 3 series).
                    OrderDialogHolder orderDialogHolder = holder;
                    Boolean b = true;
                    // b is true, so b.equals(position == 1) holds exactly when position is 1. For
                    // example, position 2 fails this test and matches the next one.
                    if (b.equals(position == 1)) {
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool = false;
                        // apply updates the in-memory preferences at once and writes to disk
                        // afterwards, so readers of the same SharedPreferences already see the new
                        // value when onChanged runs below.
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("live_order", bool);
                        editor.apply();
                    } else if (b.equals(position == 2)) {
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool = false;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("movie_order", bool);
                        editor.apply();
                    } else if (b.equals(position == 3)) {
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool = false;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("series_order", bool);
                        editor.apply();
                    }
                    // onChanged runs even when position matched none of the three keys, so the
                    // listener is notified without any stored change.
                    OrderChangeListener orderChangeListener = (OrderChangeListener) orderDialogHolder.listener;
                    orderChangeListener.onChanged();
                    // The dialog may be null or already hidden, and both cases skip the dismiss.
                    Dialog dialog = (Dialog) orderDialogHolder.dialog;
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
                }
            default:
                {
                    // Save with the order flag chosen in the dialog for the chosen list.
                    OrderDialogHolder orderDialogHolder = holder;
                    Boolean bool = true;
                    if (bool.equals(position == 1)) {
                        // orderFlag holds whatever the last DialogFlagClickListener click stored:
                        // mode 1 stores true, and any mode other than 0 and 1 stores false.
                        Boolean isReverse = (Boolean) orderDialogHolder.orderFlag;
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool1= isReverse;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("live_order", bool1);
                        editor.apply();
                    } else if (bool.equals(position == 2)) {
                        Boolean isReverse = (Boolean) orderDialogHolder.orderFlag;
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool1 = isReverse;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("movie_order", bool1);
                        editor.apply();
                    } else if (bool.equals(position == 3)) {
                        Boolean isReverse = (Boolean) orderDialogHolder.orderFlag;
                        DatabaseHelper databaseHelper = (DatabaseHelper) orderDialogHolder.databaseHelper;
                        boolean bool1= isReverse;
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) databaseHelper.editor;
                        editor.putBoolean("series_order", bool1);
                        editor.apply();
                    }
                    // As in mode 0, the listener is notified before the dialog closes.
                    OrderChangeListener orderChangeListener = (OrderChangeListener) orderDialogHolder.listener;
                    orderChangeListener.onChanged();
                    Dialog dialog = (Dialog) orderDialogHolder.dialog;
                    if (dialog != null) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
                }
        }
    }
}
