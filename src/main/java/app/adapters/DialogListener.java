/*
 * The delete handler of a row, whose work is done by close(). close() reads the row's current
 * position from the holder, reaches the host activity through the row view's context, and removes
 * the entry from the local database, from the activity's list and from the adapter. kind decides
 * which activity type the context is cast to and which database call runs. For a download, the
 * file on disk is deleted too.
 */
package app.adapters;

import android.view.View;
import app.ui.handler.ViewControllerClickListener;
import database.LocalDatabase;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import java.io.File;
import java.util.ArrayList;
import model.UserItem;
import models.DownloadItem;
import models.SingleStreamItem;
import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

/** The delete dialog of a row: kind 0 a download, 1 a single stream, 2 a saved user. close() deletes the row. */
public final class DialogListener implements View.OnClickListener {
    /**
     * Told about each removal, so it must be the adapter that displays the same list the activity
     * owns.
     */
    public final BaseListAdapter adapter;
    public final int kind;
    /**
     * Gives both the current position and, through its view's context, the owning activity.
     */
    public final BaseViewHolder holder;

    public DialogListener(BaseListAdapter adapter, int kind, BaseViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    /** "Yes" in the delete dialog: closes the dialog and deletes the row. */
    @Override
    public void onClick(View view) {
        new ViewControllerClickListener(this, 0).onClick(view);
    }

    public void close() {
        // Read now rather than at bind time, so rows moved since binding do not shift the target.
        // An out-of-range value such as -1 leaves everything untouched.
        int position = holder.getAdapterPosition();
        // Must be the activity matching kind; the casts below throw ClassCastException otherwise.
        Object context = holder.itemView.getContext();
        ArrayList list;
        switch (kind) {
            case 0: {
                DownloadActivity activity = (DownloadActivity) context;
                list = activity.items;
                // The range check comes before any deletion, so a stale position deletes nothing
                // at all.
                if (position < 0 || position >= list.size()) return;
                DownloadItem item = (DownloadItem) list.get(position);
                new LocalDatabase(activity).removeDownload(item.streamId, item.type);
                // File.delete reports failure by returning false rather than throwing, so a
                // missing file does not stop the list update.
                new File(item.url).delete();
                remove(list, position);
                // Runs after the list has shrunk, so the activity sees the new size.
                activity.refreshEmptyState();
                return;
            }
            case 1: {
                SingleStreamActivity activity = (SingleStreamActivity) context;
                list = activity.streams;
                if (position < 0 || position >= list.size()) return;
                // Single streams are removed by id only, and this kind does no empty-state
                // refresh.
                new LocalDatabase(activity).removeStream(((SingleStreamItem) list.get(position)).id);
                remove(list, position);
                return;
            }
            default: {
                UsersListActivity activity = (UsersListActivity) context;
                list = activity.users;
                if (position < 0 || position >= list.size()) return;
                new LocalDatabase(activity).removeUser(((UserItem) list.get(position)).id);
                remove(list, position);
                // Saved users refresh the empty state after removal, as downloads do.
                activity.updateEmptyState();
            }
        }
    }

    /**
     * Removes from the list and notifies the adapter with the same index in one step. Doing only
     * one of the two would leave the adapter's view of the list out of step with the list itself.
     */
    private void remove(ArrayList list, int position) {
        list.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
