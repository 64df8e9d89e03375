/*
 * Holds shared state for two uses. The no-argument constructor only creates the lock and an empty
 * HashSet. The second constructor builds the sort-order dialog and shows it at once. The click
 * listeners receive this holder, so they work through its public dialog, orderFlag, databaseHelper
 * and listener fields rather than their own copies.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioButton;

import app.ui.handler.DialogFlagClickListener;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.OrderSaveClickListener;
import galtabex.tvzita.R;

// Multi-role holder; created by hubs-2 with the gRPC streams-registry role (lock, shutdownStatus, streams, owner); its owner adds the sort-order dialog role.
public class OrderDialogHolder {
    public final Object lock = new Object();
    public Object shutdownStatus;
    public Object streams = new java.util.HashSet();
    public Object owner;

    // Sort-order dialog role: the dialog, the chosen order (TRUE newest first), the store and whom to tell.
    public Object dialog;
    public Object orderFlag;
    public Object databaseHelper;
    public Object listener;

    public OrderDialogHolder() {
    }

    /**
     * Shows the sort-order dialog of a list (position 1 live, 2 movies, 3 series); saving stores
     * the order and tells the listener.
     */
    public OrderDialogHolder(Activity activity, int position, OrderChangeListener listener) {
        this.owner = activity;
        this.listener = listener;
        DatabaseHelper store = new DatabaseHelper(activity);
        this.databaseHelper = store;
        // Position 1 reads live_order and 2 reads movie_order; every other value, not only 3,
        // falls through to series_order.
        String key = position == 1 ? "live_order" : position == 2 ? "movie_order" : "series_order";
        // With no saved value the flag is false, so the oldest button starts checked.
        boolean reverse = ((android.content.SharedPreferences) store.preferences).getBoolean(key, false);
        this.orderFlag = reverse;
        Dialog orderDialog = new Dialog(activity);
        orderDialog.setContentView(R.layout.dialog_order);
        this.dialog = orderDialog;
        RadioButton newest = orderDialog.findViewById(R.id.order_newest);
        RadioButton oldest = orderDialog.findViewById(R.id.order_oldest);
        (reverse ? newest : oldest).setChecked(true);
        // The shared listener tells the buttons apart by code: 1 for newest, 2 for oldest and 0
        // for cancel.
        newest.setOnClickListener(new DialogFlagClickListener(this, 1));
        oldest.setOnClickListener(new DialogFlagClickListener(this, 2));
        // Save (code 1) and reset (code 0) share one listener class, which also receives the list
        // position.
        orderDialog.findViewById(R.id.order_save).setOnClickListener(new OrderSaveClickListener(this, position, 1));
        orderDialog.findViewById(R.id.order_reset).setOnClickListener(new OrderSaveClickListener(this, position, 0));
        orderDialog.findViewById(R.id.order_cancel).setOnClickListener(new DialogFlagClickListener(this, 0));
        orderDialog.show();
    }
}
