/*
 * Both paths share one flow. onStart shows the screen's loading indicator. onResult hides it,
 * stops on a finishing screen, and shows a failure message when the status is not "1" or the list
 * is empty. Otherwise it opens GetActivity with source and isFile and finishes the current screen.
 * Only kind 25 saves the playlist as an account first.
 */
package results;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import app.callbacks.AddPlaylistToastTask;
import callback.LoadCallback;
import database.LocalDatabase;
import dialogs.AdHelper;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddPlaylistActivity;
import galtabex.tvzita.activity.GetActivity;
import galtabex.tvzita.activity.UsersListActivity;
import java.util.ArrayList;
import model.UserItem;
import toast.ToastUtils;

/**
 * The check of a playlist before it is opened: kind 25 is the add-playlist form (the playlist is
 * saved as an account), the other constructor a saved playlist picked in the accounts list. A
 * playlist with entries is then loaded by GetActivity.
 */
public class PlaylistCallback implements LoadCallback {
    public final int kind;
    public final Activity activity;
    public final String name;
    /**
     * Public and read only in onResult; if no caller sets it, an empty source is saved and passed
     * on.
     */
    public String source = "";
    /**
     * A boxed flag; Boolean.TRUE.equals turns a null into false when it goes into the intent.
     */
    public Boolean isFile = false;

    public PlaylistCallback(int kind, AddPlaylistActivity activity) {
        this.kind = kind;
        this.activity = activity;
        this.name = null;
    }

    public PlaylistCallback(UsersListActivity activity, String name, boolean flag) {
        // Fixes kind to 0, so this path never takes the kind 25 branches.
        this.kind = 0;
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onStart() {
        if (kind == 25) {
            AddPlaylistActivity.setLoadingVisible((AddPlaylistActivity) activity, true);
        } else {
            ((UsersListActivity) activity).loadingDialog.show();
        }
    }

    @Override
    public void onResult(String status, String message, ArrayList list) {
        if (kind == 25) {
            AddPlaylistActivity.setLoadingVisible((AddPlaylistActivity) activity, false);
        } else {
            AdHelper dialog = ((UsersListActivity) activity).loadingDialog;
            if (dialog.isShowing()) dialog.dismiss();
        }
        if (activity.isFinishing()) return;
        if (!status.equals("1") || list.isEmpty()) {
            if (kind == 25) {
                // The form's failure message is posted through a Handler on the current thread's
                // looper instead of being shown directly.
                new Handler().post(new AddPlaylistToastTask((AddPlaylistActivity) activity, 1));
            } else {
                ToastUtils.show(activity, activity.getString(R.string.add_to_playlist_failure), 0);
            }
            return;
        }
        if (kind == 25) {
            String title = ((AddPlaylistActivity) activity).nameInput.getText().toString();
            LocalDatabase database = new LocalDatabase(activity);
            database.saveUser(new UserItem("", title, "", "", source, "playlist"));
            database.close();
        }
        Intent intent = new Intent(activity, GetActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("is_file", Boolean.TRUE.equals(isFile));
        activity.startActivity(intent);
        // Finishing removes the form or list from the back stack, so pressing back from
        // GetActivity does not return here.
        activity.finish();
    }
}
