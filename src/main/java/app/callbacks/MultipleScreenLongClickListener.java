/*
 * Binds one of the four multi-screen slots when its view is long-pressed. The constructor index
 * picks the slot's player field, controls view, empty view, close button id, channel name id and
 * add button, and passes them together to bindSlot.
 */
package app.callbacks;

import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.MultipleScreenActivity;

public final class MultipleScreenLongClickListener implements View.OnLongClickListener {
    public final MultipleScreenActivity activity;
    public final int index;

    public MultipleScreenLongClickListener(MultipleScreenActivity multipleScreenActivity, int i) {
        this.index = i;
        this.activity = multipleScreenActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Indices 0 to 2 select slots 1 to 3. Any other index, including a negative one, binds
        // slot 4.
        switch (this.index) {
            case 0:
                MultipleScreenActivity multipleScreenActivity = this.activity;
                // The player and view fields are read at press time. bindSlot therefore gets
                // whatever the slot holds now, which is null after a playback error has cleared
                // the player.
                multipleScreenActivity.bindSlot(multipleScreenActivity.firstPlayer, multipleScreenActivity.controlsView1, multipleScreenActivity.emptyView1, R.id.close_button_1, R.id.channel_name_1, multipleScreenActivity.addButton1);
                // Returning true marks the long press as consumed, so Android does not also
                // deliver it as a normal click.
                return true;

            case 1:
                MultipleScreenActivity multipleScreenActivity2 = this.activity;
                multipleScreenActivity2.bindSlot(multipleScreenActivity2.secondPlayer, multipleScreenActivity2.controlsView2, multipleScreenActivity2.emptyView2, R.id.close_button_2, R.id.channel_name_2, multipleScreenActivity2.addButton2);
                return true;

            case 2:
                MultipleScreenActivity multipleScreenActivity3 = this.activity;
                multipleScreenActivity3.bindSlot(multipleScreenActivity3.thirdPlayer, multipleScreenActivity3.controlsView3, multipleScreenActivity3.emptyView3, R.id.close_button_3, R.id.channel_name_3, multipleScreenActivity3.addButton3);
                return true;

            default:
                MultipleScreenActivity multipleScreenActivity4 = this.activity;
                multipleScreenActivity4.bindSlot(multipleScreenActivity4.fourthPlayer, multipleScreenActivity4.controlsView4, multipleScreenActivity4.emptyView4, R.id.close_button_4, R.id.channel_name_4, multipleScreenActivity4.addButton4);
                return true;
        }
    }
}
