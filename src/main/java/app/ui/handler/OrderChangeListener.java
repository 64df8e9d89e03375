/*
 * Notified by OrderSaveClickListener after it writes an order preference.
 */
package app.ui.handler;

public interface OrderChangeListener {
    void onChanged();
}
