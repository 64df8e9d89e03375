/*
 * Opens a dialog on a long press of a list row by pairing the adapter and holder in a
 * DialogListener and showing it with DialogHelper in the adapter's context. The mode picks the
 * casts: a DownloadAdapter with a StreamHolder, or a CatchUpAdapter with a SingleStreamHolder or a
 * UserHolder. Modes 0, 1 and 2 pass 0, 1 and 2 on to DialogListener.
 */
package app.adapters;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.content.Context;
import android.view.View;

import dialogs.DialogHelper;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final BaseListAdapter adapter;
    public final BaseViewHolder holder;
    public final int mode; // 0-DownloadAdapter, 1-CatchUpAdapter, 2-CatchUpAdapter

    public ItemLongClickListener(BaseListAdapter adapter, BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                DownloadAdapter downloadAdapter = (DownloadAdapter) adapter;
                downloadAdapter.getClass();
                DialogListener dialogListener = new DialogListener(downloadAdapter, 0, (StreamHolder) holder);
                DialogHelper.show(downloadAdapter.context, dialogListener);
                // Returning false reports the long press as not consumed, so the framework may
                // keep handling the same press.
                return false;

            case 1:
                CatchUpAdapter catchUpAdapter = (CatchUpAdapter) adapter;
                catchUpAdapter.getClass();
                DialogListener dialogListener2 = new DialogListener(catchUpAdapter, 1, (SingleStreamHolder) holder);
                DialogHelper.show((Context) catchUpAdapter.context, dialogListener2);
                return false;

            // Any mode other than 0 or 1 takes this branch, so the holder must be a UserHolder.
            default:
                CatchUpAdapter catchUpAdapter1 = (CatchUpAdapter) adapter;
                catchUpAdapter1.getClass();
                DialogListener dialogListener3 = new DialogListener(catchUpAdapter1, 2, (UserHolder) holder);
                DialogHelper.show((Context) catchUpAdapter1.context, dialogListener3);
                return false;
        }
    }
}
