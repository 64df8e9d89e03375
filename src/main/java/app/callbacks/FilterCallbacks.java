/*
 * Callbacks for FilterActivity, where mode decides what an item pick means. Mode 1 moves the
 * selection, and other modes return the picked channel's stream id as the activity result.
 * onChanged re-applies the current selection.
 */
package app.callbacks;

import android.content.Intent;

import app.adapters.ItemPickListener;
import app.adapters.SelectionListener;
import model.Channel;
import app.ui.handler.OrderChangeListener;
import galtabex.tvzita.activity.FilterActivity;

public final class FilterCallbacks implements OrderChangeListener, SelectionListener, ItemPickListener {

    public final int mode;
    public final FilterActivity activity;

    public FilterCallbacks(FilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        FilterActivity activity = this.activity;
        switch (this.mode) {
            case 1:
                // Picking the index that is already selected does nothing.
                if (activity.selectedIndex != position) {
                    activity.selectItem(position);
                    return;
                }
                return;
            default:
                Intent intent = new Intent();
                intent.putExtra("stream_id", ((Channel) activity.results.get(position)).streamId);
                // -1 is Activity.RESULT_OK, and the caller reads the picked id from the
                // "stream_id" extra. position must be a valid index into results.
                activity.setResult(-1, intent);
                activity.finish();
                return;
        }
    }

    @Override
    public void onChanged() {
        FilterActivity filterActivity = this.activity;
        // Unlike a mode 1 pick, this calls selectItem even though the index has not changed.
        filterActivity.selectItem(filterActivity.selectedIndex);
    }
}
