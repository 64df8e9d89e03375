/*
 * Routes list, category, ordering and password events from the live TV screen back into
 * LiveTvActivity. The constructor index decides what onItemSelected does. To play a channel, the
 * chosen position and a copy of the activity's items go into the static AppConstants fields rather
 * than into the Intent, and then PlayerLiveActivity is started.
 */
package app.callbacks;

import android.content.Intent;

import app.adapters.ChannelPlayListener;
import app.adapters.SelectionListener;
import app.ui.handler.OrderChangeListener;
import app.ui.handler.PasswordConfirmedListener;
import config.AppConstants;
import listeners.OnCategorySelectedListener;
import galtabex.tvzita.activity.LiveTvActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;

import java.util.ArrayList;

/**
 * One instance fills several listener roles. Index 0 makes an item selection show an interstitial,
 * and any other value makes it switch category.
 */
public final class LiveTvCallback implements ChannelPlayListener, OnCategorySelectedListener, SelectionListener, OrderChangeListener, PasswordConfirmedListener {
    public final LiveTvActivity activity;
    public final int index;

    public LiveTvCallback(LiveTvActivity liveTvActivity, int i) {
        this.index = i;
        this.activity = liveTvActivity;
    }

    @Override
    public void onConfirmed() {
        int i = LiveTvActivity.ZERO_FLAG;
        this.activity.loadChannels();
    }

    @Override
    public void startPlayerAt(int i) {
        int i2 = LiveTvActivity.ZERO_FLAG;
        LiveTvActivity liveTvActivity = this.activity;
        try {
            AppConstants.channelIndex = i;
            ArrayList arrayList = AppConstants.channelList;
            if (!arrayList.isEmpty()) {
                arrayList.clear();
            }
            // addAll copies the element references, so later changes to the items list itself do
            // not change the list handed over here.
            arrayList.addAll(liveTvActivity.items);
            liveTvActivity.startActivity(new Intent(liveTvActivity, PlayerLiveActivity.class));
        } catch (Exception exception2) {
            exception2.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int i) {
        switch (this.index) {
            case 0 -> {
                this.activity.dataLoader.showInterstitial(i);
            }
            default -> {
                LiveTvActivity liveTvActivity = this.activity;
                // Selecting the category that is already selected does nothing, so repeated taps
                // on the same category cause no new selection.
                if (liveTvActivity.selectedIndex != i) {
                    liveTvActivity.selectCategory(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onChanged() {
        LiveTvActivity liveTvActivity = this.activity;
        // Calls selectCategory directly because onItemSelected would skip the index that is
        // already selected. This re-runs selection for the current category.
        liveTvActivity.selectCategory(liveTvActivity.selectedIndex);
    }
}
