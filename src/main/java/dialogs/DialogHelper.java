/*
 * Builds the app's confirmation, choice and notice dialogs, and keeps at most one of them in the
 * static dialog field. Most builders call dismissDialog first, then create, store and show a new
 * AlertDialog, so opening one dialog closes the one before it. Button handlers end in handleClick
 * or dismissDialog, which also clear the field. Many entry points are aliases that fall through to
 * confirm, showRefreshDialog or showTvRequiredDialog with a fixed message and listener. The static
 * helpers at the end share no state with the dialogs.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import app.ui.handler.NavigateClickListener;
import app.ui.handler.NavigationCallback;
import app.ui.handler.RefreshCallback;
import app.ui.handler.RefreshClickListener;
import galtabex.tvzita.R;

/** The app's dialogs; the one on screen is kept in {@link #dialog}. */
public class DialogHelper {
    /**
     * Null means no dialog is tracked. dismissDialog always resets it, even when the dialog has
     * already gone away.
     */
    public static Dialog dialog;

    /** A dialog button was pressed: the dialog on screen goes away. */
    public static void handleClick() {
        dismissDialog();
    }

    public static void dismissDialog() {
        // The isShowing check skips a dialog that is already closed. The field is cleared either
        // way, so a second call does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Shows a question; "Yes" runs the listener (which closes the dialog), "No" closes it. */
    public static void confirm(Context context, int message, View.OnClickListener yes) {
        // Closes whatever dialog is tracked, so the new one replaces it.
        dismissDialog();
        // The Yes listener is called with a null View, so it must not use its argument.
        // AlertDialog buttons close the dialog on their own, and the handleClick calls only clear
        // the field.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_yes, (d, which) -> yes.onClick(null))
                .setNegativeButton(R.string.dialog_no, (d, which) -> handleClick())
                .create();
        dialog.show();
    }

    public static void showExitDialog(Activity activity) {
        confirm(activity, R.string.dialog_exit, v -> {
            // Clears the tracked dialog before finishAffinity closes this task's activities.
            handleClick();
            activity.finishAffinity();
        });
    }

    /** Every caller is a home screen's start task: the same notice as showDialog (a spinner here would never close). */
    public static void showLoading(Activity activity) {
        showDialog(activity);
    }

    /** Asks whether to delete a row; "Yes" runs the row's delete listener (app.adapters.DialogListener). */
    public static void show(Context context, View.OnClickListener deleteListener) {
        confirm(context, R.string.dialog_delete, deleteListener);
    }

    /** Asks whether to reload the content stored under the date key. */
    public static void showRefreshDialog(Activity activity, String key, RefreshCallback callback) {
        // Uses RefreshClickListener with the same arguments as showTvRequiredDialog, so Yes in
        // either dialog does the same with the callback.
        confirm(activity, R.string.dialog_refresh, new RefreshClickListener(callback, 1));
    }

    /**
     * Alias of showRefreshDialog, as are the methods down to show(Activity, String,
     * RefreshCallback).
     */
    public static void showReloadDialog(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showConfirm(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showConfirmDialog(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void showDateOptions(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    public static void show(Activity activity, String key, RefreshCallback callback) {
        showRefreshDialog(activity, key, callback);
    }

    /**
     * The player options: the playback speed. A live stream (live true) can't run ahead of its
     * live edge, so it is offered no speed above 1x.
     */
    public static void show(Activity activity, app.sync.Builder player, boolean live) {
        // Streams that aren't live also get 1.25x, 1.5x and 2x.
        float[] speeds = live ? new float[]{0.5f, 0.75f, 1f} : new float[]{0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        String[] labels = new String[speeds.length];
        int checked = -1;
        for (int i = 0; i < speeds.length; i++) {
            // Concatenating a float gives labels such as "0.5x" for 0.5f and "1.0x" for 1f.
            labels[i] = speeds[i] + "x";
            // The comparison is exact, so a row is marked only when player.speed equals one of
            // these literals. Otherwise checked stays -1 and no row is checked, for example 1.5f
            // on a live stream.
            if (speeds[i] == player.speed) {
                checked = i;
            }
        }
        dismissDialog();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.player_speed)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    player.setPlaybackSpeed(speeds[which]);
                    dismissDialog();
                })
                .create();
        dialog.show();
    }

    /** The TV list is needed first: offers to load it. */
    public static void showTvRequiredDialog(Activity activity, RefreshCallback callback) {
        confirm(activity, R.string.dialog_tv_required, new RefreshClickListener(callback, 1));
    }

    public static void showTvDataRequired(Activity activity, RefreshCallback callback) {
        showTvRequiredDialog(activity, callback);
    }

    public static void showNoDataDialog(Activity activity, RefreshCallback callback) {
        showTvRequiredDialog(activity, callback);
    }

    /** The home screen's notice: the panel's web text, with its link; closing it clears the notice. */
    public static void showDialog(Activity activity) {
        // With no notice text nothing is shown, and any tracked dialog is left open.
        if (config.AppConstants.webText.isEmpty()) {
            return;
        }
        dismissDialog();
        // Open link hands the activity to ExternalLinkClickListener with mode 1, and Close runs
        // ResetClickListener with mode 0. Both are called with a null View.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(config.AppConstants.webText)
                .setPositiveButton(R.string.open_link,
                        (d, which) -> new app.ui.handler.ExternalLinkClickListener(activity, 1).onClick(null))
                .setNegativeButton(R.string.dialog_close,
                        (d, which) -> new app.ui.handler.ResetClickListener(0).onClick(null))
                .create();
        dialog.show();
    }

    public static void showSignOutDialog(Activity activity, NavigationCallback callback) {
        // NavigateClickListener with mode 0 handles Yes; No only closes the dialog.
        confirm(activity, R.string.dialog_sign_out, new NavigateClickListener(callback, 0));
    }

    public static void showLogoutDialog(Activity activity, NavigationCallback callback) {
        showSignOutDialog(activity, callback);
    }

    /** A single-choice list of options (the selected value checked); the chosen value goes to the callback. */
    public static void showChoiceDialog(Activity activity, java.util.ArrayList options, int selected, String title,
                                        picker.SelectionCallback callback) {
        // Every entry of options must be a model.ChoiceItem, or the cast below throws
        // ClassCastException.
        String[] labels = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            model.ChoiceItem option = (model.ChoiceItem) options.get(i);
            labels[i] = option.label;
            // If no option has the selected value, checked stays -1 and nothing is pre-checked.
            if (option.value == selected) checked = i;
        }
        // This dialog is not stored in the dialog field, so dismissDialog can't reach it. The row
        // handler closes it after passing on the chosen value.
        new AlertDialog.Builder(activity).setTitle(title).setSingleChoiceItems(labels, checked, (d, which) -> {
            callback.onSelected(((model.ChoiceItem) options.get(which)).value);
            d.dismiss();
        }).show();
    }

    /** The multi-screen layouts (1 to 5); the chosen one goes to the holder, back closes the dialog. */
    public static void showMultiScreenDialog(Activity activity, app.callbacks.ContextHolder holder) {
        // A plain Dialog with a custom layout rather than an AlertDialog, so it has no built-in
        // buttons that close it.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_multi_screen);
        int[] options = {R.id.screen_option_1, R.id.screen_option_2, R.id.screen_option_3, R.id.screen_option_4, R.id.screen_option_5};
        for (int i = 0; i < options.length; i++) {
            // Each option view gets its 0-based position: screen_option_1 gets 0 and
            // screen_option_5 gets 4.
            dialog.findViewById(options[i]).setOnClickListener(new app.ui.handler.SortOptionClickListener(holder, i));
        }
        // Key events go to BackKeyListener with the same holder.
        dialog.setOnKeyListener(new app.ui.handler.BackKeyListener(holder));
        dialog.show();
    }

    /** Play services Tasks.forException: a task that has already failed. */
    public static q4.m_2 forException(Exception error) {
        q4.m_2 task = new q4.m_2();
        task.trySetException(error);
        return task;
    }

    /** Play services Tasks.forResult: a task that has already succeeded. */
    public static q4.m_2 forResult(Object result) {
        q4.m_2 task = new q4.m_2();
        task.trySetResult(result);
        return task;
    }

    /** Guava MoreObjects.toStringHelper. */
    public static format.ToStringHelper describe(Object self) {
        return new format.ToStringHelper(self);
    }

    /** TypefaceCompatUtil.mmap: the file behind uri mapped read-only, or null when it can't be opened. */
    public static java.nio.MappedByteBuffer mapFile(Context context, android.net.Uri uri) {
        // openFileDescriptor may return null, which is handled next. A file that is missing or
        // fails to open ends in the IOException catch and yields null.
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (pfd == null) {
                return null;
            }
            try (java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
                java.nio.channels.FileChannel channel = in.getChannel();
                // Maps the whole file, from 0 to its size. The mapping stays usable after the try
                // blocks close the stream and the descriptor.
                return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
