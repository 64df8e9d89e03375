/*
 * Runnable that reports the result of adding to a playlist as a toast on the given activity. Mode
 * 0 shows the success message and any other mode shows the failure message.
 */
package app.callbacks;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddPlaylistActivity;

import toast.ToastUtils;

public final class AddPlaylistToastTask implements Runnable {

    public final int mode;
    public final AddPlaylistActivity activity;

    public AddPlaylistToastTask(AddPlaylistActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AddPlaylistActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The last argument differs between the branches: 1 here and 0 on failure. Its
                // meaning lies in ToastUtils.
                ToastUtils.showToast(activity, activity.getString(R.string.added_to_playlist), 1);
                break;
            default:
                ToastUtils.showToast(activity, activity.getString(R.string.add_to_playlist_failure), 0);
                break;
        }
    }
}
