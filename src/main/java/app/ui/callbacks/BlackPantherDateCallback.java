/*
 * Drives the movies refresh on the BlackPanther screen through the activity passed to the
 * constructor, which holds all the state it touches. onStart shows the session dialog and the
 * movies progress views and schedules a progress runnable. onResult dismisses that dialog and
 * either stamps the movies date and keeps the animation going, or clears the date, hides the bar
 * and reports the failure. onUserInfo separately stores the returned user fields and sets the
 * logged-in flag. kind is read only by onStart.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.module.SettingsStore;
import config.AppConstants;
import listeners.DialogResultListener;
import listeners.ExtendedResultListener;
import toast.ToastUtils;
import galtabex.tvzita.activity.ui.BlackPantherActivity;

/**
 * Used for the movies load; onStart with kind 0 does nothing, and any other kind starts the
 * progress display.
 */
public final class BlackPantherDateCallback implements ExtendedResultListener, DialogResultListener {

    /**
     * Not consulted by onUserInfo or onResult, so the same instance can serve as both listeners
     * whatever its kind.
     */
    public final int kind;
    public final BlackPantherActivity activity;

    public BlackPantherDateCallback(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void noOp() {}

    /**
     * Handles login responses; only persists credentials when {@code loginStatus} is {@code "1"}.
     */
    @Override
    public void onUserInfo(String loginStatus, String userId, String username, String password,
            int userType, String status, String membership, String expireDateSec, String expireDate,
            String createdAt, String updatedAt, String registeredAt, boolean authRequired, String serverInfo,
            int maxConnections, String availableRpms, String timeNow, String lang, String urlTimezone,
            String sectionTimezone, int sendData, String purchasePrice, String purchaseFrom) {
        BlackPantherActivity a = activity;
        // A finishing activity skips the save entirely, so nothing is persisted once the screen is
        // closing; a null loginStatus would throw NullPointerException on the equals below.
        if (a.isFinishing()) return;
        if (loginStatus.equals("1")) {
            a.settingsManager.saveUserInfo(userId, username, password, userType, status, membership,
                    expireDateSec, expireDate, createdAt, updatedAt, authRequired,
                    serverInfo, maxConnections, availableRpms, timeNow, lang, urlTimezone,
                    sectionTimezone, sendData, purchasePrice, purchaseFrom);
            // The flag goes through the store's editor and apply(), which queues the write
            // asynchronously instead of blocking the caller the way commit() does.
            SettingsStore store = a.settingsManager;
            SharedPreferences.Editor editor = (SharedPreferences.Editor) store.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }

    @Override
    public void onResult(String result, String message) {
        BlackPantherActivity a = activity;
        // Dismissed before the finishing check, so the dialog is closed even when the activity is
        // already going away.
        a.sessionManager.dismiss();
        if (!a.isFinishing()) {
            // Result "1" stores the movies date and continues the progress; otherwise the date is
            // cleared and the bar hidden, and "3" shows the server message.
            if (result.equals("1")) {
                // Posted before the date is saved, with a 10 ms delay against the 20 ms first
                // delay used in onStart.
                a.movieHandler.postDelayed(new BlackPantherLiveProgressRunnable(this, 1), 10L);
                int flag = AppConstants.DEFAULT_FLAG;
                a.settingsManager.saveDate("date_movies");
                // updateDateView receives whether the stored date is empty after the save, so the
                // view follows what was actually written; the last argument is false here and true
                // in the failure branch.
                a.updateDateView(a.settingsManager.getDate("date_movies").isEmpty(), "date_movies", false);
                Toast.makeText(a, a.getString(2131951657), Toast.LENGTH_SHORT).show();
            } else {
                int flag = AppConstants.DEFAULT_FLAG;
                // The view is updated from the value read back after the reset, not from an
                // assumed empty date.
                a.settingsManager.resetDate("date_movies");
                a.updateDateView(a.settingsManager.getDate("date_movies").isEmpty(), "date_movies", true);
                a.movieProgressBar.setVisibility(View.GONE);
                if (result.equals("3")) {
                    ToastUtils.show(a, message, 0);
                } else {
                    Toast.makeText(a, a.getString(2131951796), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                BlackPantherActivity a = activity;
                a.sessionManager.show();
                a.findViewById(2131428519).setVisibility(View.VISIBLE);
                a.movieProgressBar.setVisibility(View.VISIBLE);
                // The counter is reset together with the bar, so a later load starts from zero
                // instead of from the previous run's value.
                a.movieProgress = 0;
                a.movieProgressBar.setProgress(0);
                a.movieHandler.postDelayed(new BlackPantherLiveProgressRunnable(this, 0), 20L);
                break;
            }
        }
    }
}
