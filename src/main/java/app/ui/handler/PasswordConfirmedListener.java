/*
 * Called by ReportSubmitClickListener once the typed password matches the stored one.
 */
package app.ui.handler;

public interface PasswordConfirmedListener {
    void onConfirmed();
}
