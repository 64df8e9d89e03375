/*
 * Dispatches clicks on the live-TV player's controls by the action number given at construction.
 * Actions 7 and 6 move to the next or previous channel, and 5 opens the multi-screen view with the
 * current stream and closes the player. Action 4 opens a player dialog when playback is running, 3
 * toggles the channel in the fav_live store, 2 toggles play and pause, 1 reloads the current
 * channel with the stepping buttons shown, and 0 opens a full-screen channel list. Any other value
 * acts as the back key. The channel actions read the shared AppConstants channel list at
 * channelIndex, so that index must lie inside the list.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.MultipleScreenActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;

import animation.CustomItemAnimator;
import app.adapters.MultiTypeAdapter;
import config.AppConstants;
import database.LocalDatabase;
import dialogs.DialogHelper;
import app.ui.callbacks.SwitchingHandler;
import controls.DialogManager;
import model.Channel;
import toast.ToastUtils;
import listeners.ActionClickListener;
import utils.AppUtils;

public final class PlayerLiveClickListener implements View.OnClickListener {

    public final int action;
    public final PlayerLiveActivity activity;

    public PlayerLiveClickListener(PlayerLiveActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7: {
                LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                activity.playNextChannel();
                return;
            }
            case 6: {
                LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                activity.playPreviousChannel();
                return;
            }
            case 5: {
                LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                PlayerLiveActivity activity = this.activity;
                activity.getClass();
                Intent intent = new Intent(activity, MultipleScreenActivity.class);
                // The new screen gets a player flag and the current stream id; finishing
                // afterwards closes the live player so it does not stay beneath the multi-screen
                // view.
                intent.putExtra("is_player", true);
                intent.putExtra("stream_id", ((Channel) AppConstants.channelList.get(AppConstants.channelIndex)).streamId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4:
                if (PlayerLiveActivity.player != null && PlayerLiveActivity.player.isPlaying() && PlayerLiveActivity.player.getSource() != null) {
                    activity.playerView.hideController();
                    DialogHelper.show(activity, PlayerLiveActivity.player, true);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.player_ready_error), Toast.LENGTH_SHORT);
                    return;
                }
            case 3:
                // Stored state decides the direction: a stored stream is removed and shown with
                // the outline icon, otherwise the channel is inserted and shown with the filled
                // icon.
                if (Boolean.TRUE.equals(activity.storage.isStored("fav_live", ((Channel) AppConstants.channelList.get(AppConstants.channelIndex)).streamId))) {
                    LocalDatabase database = activity.storage;
                    String streamId = ((Channel) AppConstants.channelList.get(AppConstants.channelIndex)).streamId;
                    database.getClass();
                    try {
                        // Membership is checked again inside the try, and a failing delete only
                        // prints the stack trace, so the icon and the unmark toast still change
                        // even if the row remains.
                        if (Boolean.TRUE.equals(database.isStored("fav_live", streamId))) {
                            database.db.delete("fav_live", "stream_id=?", new String[]{streamId});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.favoriteButton.setImageResource(R.drawable.ic_favorite_border);
                    Toast.makeText(activity, activity.getString(R.string.action_unmark_fav), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stores the current channel under fav_live, then switches to the filled icon and
                // the mark toast.
                activity.storage.insert("fav_live", (Channel) AppConstants.channelList.get(AppConstants.channelIndex), 0);
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite);
                Toast.makeText(activity, activity.getString(R.string.action_mark_fav), Toast.LENGTH_SHORT).show();
                return;
            case 2: {
                LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                PlayerLiveActivity activity = this.activity;
                activity.getClass();
                // Flips the play state, then picks the icon from the new state: pause while
                // playing, play while paused. Unlike action 4, this does not check for a missing
                // player first.
                PlayerLiveActivity.player.setPlaying(!PlayerLiveActivity.player.isPlaying());
                activity.powerButton.setImageResource(Boolean.TRUE.equals(Boolean.valueOf(PlayerLiveActivity.player.isPlaying())) ? R.drawable.ic_pause : R.drawable.ic_play);
                return;
            }
            case 1:
                // Hides the channel list button and shows previous and next, with the progress
                // indicator on while loadCurrentChannel runs.
                activity.channelListButton.setVisibility(View.GONE);
                activity.previousButton.setVisibility(View.VISIBLE);
                activity.nextButton.setVisibility(View.VISIBLE);
                activity.showProgress(true);
                activity.loadCurrentChannel();
                return;
            case 0: {
                activity.playerView.hideController();
                DialogManager dialogManager = activity.dialogManager;
                // Builds the list dialog on the activity held by the dialog manager, which keeps
                // the new dialog in its field so later code holding the manager can reach it.
                PlayerLiveActivity dialogActivity = (PlayerLiveActivity) dialogManager.activity;
                Dialog dialog = new Dialog(dialogActivity);
                dialogManager.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) dialogManager.dialog).setContentView(R.layout.dialog_channels);
                ((Dialog) dialogManager.dialog).findViewById(R.id.dialog_button).setOnClickListener(new ActionClickListener(6, dialogManager));
                RecyclerView recyclerView = (RecyclerView) ((Dialog) dialogManager.dialog).findViewById(R.id.dialog_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                recyclerView.setItemAnimator(new CustomItemAnimator());
                recyclerView.setHasFixedSize(true);
                // Same setup as the episode list, but fed the shared channel list, a
                // SwitchingHandler of kind 18 and an extra byte argument that selects a different
                // adapter constructor.
                MultiTypeAdapter adapter = new MultiTypeAdapter(dialogActivity, AppConstants.channelList, new SwitchingHandler(18, dialogManager), (byte) 0);
                recyclerView.setAdapter(adapter);
                recyclerView.g0(AppConstants.channelIndex);
                // Marks the channel now playing as selected before the refresh so it shows
                // highlighted.
                adapter.selectedPosition = AppConstants.channelIndex;
                adapter.refreshItems();
                B2_2.t((Dialog) dialogManager.dialog, android.R.color.transparent);
                ((Dialog) dialogManager.dialog).getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                ((Dialog) dialogManager.dialog).show();
                Window window = ((Dialog) dialogManager.dialog).getWindow();
                AppUtils.applyWindowStyle(window);
                // -1 by -1 is MATCH_PARENT in both directions, so the list fills the screen once
                // shown.
                window.setLayout(-1, -1);
                return;
            }
            default: {
                LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                // Any action not handled above behaves like the back key.
                activity.onBackPressed();
            }
        }
    }
}
