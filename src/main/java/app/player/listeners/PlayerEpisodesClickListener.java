/*
 * Handles clicks on the episode player's controls, with the action number fixed at construction
 * choosing the behaviour. Action 0 opens a full-screen episode list dialog, 1 opens a player
 * dialog only when playback is running, 2 forwards to the activity's control action, and any other
 * value acts as the back key. The episode dialog reads and highlights the shared episode list and
 * selected index held in AppConstants, so both must be set before the button is pressed.
 */
package app.player.listeners;

import android.app.Dialog;
import android.media.audiofx.LoudnessEnhancer;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerEpisodesActivity;

import java.util.Objects;

import animation.CustomItemAnimator;
import app.adapters.MultiTypeAdapter;
import app.module.SettingsStore;
import config.AppConstants;
import dialogs.DialogHelper;
import app.ui.callbacks.SwitchingHandler;
import toast.ToastUtils;
import listeners.ActionClickListener;
import utils.AppUtils;

public final class PlayerEpisodesClickListener implements View.OnClickListener {

    public final int action;
    public final PlayerEpisodesActivity activity;

    public PlayerEpisodesClickListener(PlayerEpisodesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.playerView.hideController();
                // The list button stays hidden while the dialog is open; the controls-visibility
                // listener shows it again the next time the controls appear with the index in
                // range.
                activity.episodeListButton.setVisibility(View.GONE);
                SettingsStore dialogManager = activity.settingsStore;
                // Throws NullPointerException if the activity has no settings store yet, before
                // any dialog is built.
                Objects.requireNonNull(dialogManager);
                PlayerEpisodesActivity dialogActivity = (PlayerEpisodesActivity) dialogManager.activity;
                Dialog dialog = new Dialog(dialogActivity);
                // The new dialog is kept on the store, and the close button's listener and the
                // adapter's handler both receive that same store, so later code holding the store
                // can reach this dialog.
                dialogManager.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) dialogManager.dialog).setContentView(R.layout.dialog_channels);
                ((Dialog) dialogManager.dialog).findViewById(R.id.dialog_button).setOnClickListener(new ActionClickListener(5, dialogManager));
                RecyclerView recyclerView = (RecyclerView) ((Dialog) dialogManager.dialog).findViewById(R.id.dialog_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                recyclerView.setItemAnimator(new CustomItemAnimator());
                recyclerView.setHasFixedSize(true);
                MultiTypeAdapter adapter = new MultiTypeAdapter(dialogActivity, AppConstants.episodeList, new SwitchingHandler(17, dialogManager));
                recyclerView.setAdapter(adapter);
                recyclerView.g0(AppConstants.selectedEpisodeIndex);
                // Marks the current episode as selected in the adapter and refreshes the items so
                // the highlight is drawn.
                adapter.selectedPosition = AppConstants.selectedEpisodeIndex;
                adapter.refreshItems();
                B2_2.t((Dialog) dialogManager.dialog, android.R.color.transparent);
                ((Dialog) dialogManager.dialog).getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
                ((Dialog) dialogManager.dialog).show();
                Window window = ((Dialog) dialogManager.dialog).getWindow();
                AppUtils.applyWindowStyle(window);
                // -1 for width and height is MATCH_PARENT, so the dialog fills the screen; the
                // size is applied after show and after the window style.
                window.setLayout(-1, -1);
                return;
            }
            case 1:
                // Requires a player that exists, is playing and has a source; a paused or unloaded
                // player gets the not-ready toast instead.
                if (PlayerEpisodesActivity.player != null && PlayerEpisodesActivity.player.isPlaying() && PlayerEpisodesActivity.player.getSource() != null) {
                    activity.playerView.hideController();
                    DialogHelper.show(activity, PlayerEpisodesActivity.player, false);
                    return;
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.player_ready_error), Toast.LENGTH_SHORT);
                    return;
                }
            case 2: {
                LoudnessEnhancer enhancer = PlayerEpisodesActivity.loudnessEnhancer;
                activity.handleControlAction();
                return;
            }
            default: {
                LoudnessEnhancer enhancer = PlayerEpisodesActivity.loudnessEnhancer;
                activity.onBackPressed();
            }
        }
    }
}
