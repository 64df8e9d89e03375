/*
 * Turns a chosen position in the channel list into an Intent for CatchUpEpgActivity carrying the
 * channel's stream id and name, then starts that screen.
 */
package handlers;

import android.content.Intent;

import galtabex.tvzita.activity.catchup.CatchUpEpgActivity;
import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;
import listeners.OnCategorySelectedListener;
import model.Channel;

/** Opens the catch-up guide of the chosen channel. */
public final class CatchUpLiveItemListener implements OnCategorySelectedListener {
    public final CatchUpLiveActivity activity;

    public CatchUpLiveItemListener(CatchUpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(int position) {
        // The items must be Channel objects in the order the list shows them.
        Channel channel = (Channel) activity.items.get(position);
        Intent intent = new Intent(activity, CatchUpEpgActivity.class);
        intent.putExtra("stream_id", channel.streamId);
        intent.putExtra("stream_name", channel.name);
        activity.startActivity(intent);
    }
}
