/*
 * Handles taps on list rows for several adapters; the mode chosen by the creating adapter decides
 * which adapter, holder and item types the fields are cast to. Modes 0 and 3 log a device or user
 * in by fetching JSON with a credentials request, or load a playlist. Mode 1 opens the
 * notification web screen and mode 2 starts single-stream playback. Modes 4 and 5 tell a player to
 * switch episode or channel and then move the adapter's highlight. Some branches hand data on
 * through static AppConstants fields, which are set before the next screen or player runs.
 */
package app.adapters;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.callbacks.SwitchingHandler;
import config.AppConstants;
import controls.DialogManager;
import app.dispatch3.DispatchHolder;
import results.PlaylistCallback;
import security.PasswordHasher;
import hosts.DialogHost;
import network.ApiRequest;
import app.player.listeners.PlayerEpisodesControlListener;
import app.player.listeners.PlayerLiveControlListener;
import login.UserLoginListener;
import models.DeviceUser;
import models.EpisodeItem;
import models.NotificationItem;
import models.SingleStreamItem;
import models.StreamItem;
import model.UserItem;
import app.main.AppController;
import playerlists.EpisodeHolder;
import playerlists.SeriesHolder;
import app.module.SettingsStore;
import app.task2.AsyncJsonFetch;
import tasks.PlaylistTask;
import toast.ToastUtils;
import utils.AppUtils;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.NotificationsActivity;
import galtabex.tvzita.activity.NotificationsWebActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode; // 0-DeviceAdapter, 1-ItemAdapter, 2-CatchUpAdapter(Stream), 3-CatchUpAdapter(User), 4-MultiTypeAdapter(Episode), 5-MultiTypeAdapter(Stream)
    public final BaseListAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Position captured at bind time. Some branches index lists with it and others with the
     * holder's current adapter position, and the two can differ once rows move.
     */
    public final int position;


    /**
     * Takes position before holder; MultiTypeAdapter uses this order, while DeviceAdapter uses the
     * overload below with holder first. Both overloads fill the same four fields.
     */
    public ItemClickListener(BaseListAdapter adapter, int position, BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    public ItemClickListener(BaseListAdapter adapter, BaseViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DeviceAdapter deviceAdapter = (DeviceAdapter) adapter;
                DeviceUser deviceUser = (DeviceUser) ((DeviceAdapter) adapter).items.get(((DeviceHolder) holder).getAdapterPosition());
                SignInDeviceActivity signInDeviceActivity = ((SignInDeviceActivity) ((DialogHost) deviceAdapter.listener).target);

                // The device that logs in is taken from the activity's devices list at the
                // position captured when the row was bound.
                DeviceUser getDevice = (DeviceUser) signInDeviceActivity.devices.get(position);
                if (AppUtils.isNetworkAvailable(signInDeviceActivity)) {
                    // DispatchHolder is passed to AsyncJsonFetch along with the device's url and a
                    // request built from its username and password; execute() starts the fetch.
                    DispatchHolder dispatchHolder = new DispatchHolder(28, signInDeviceActivity, getDevice, false);
                    String str = getDevice.url;
                    ApiRequest req = AppController.buildCredentialsRequest(getDevice.username, getDevice.password);
                    new AsyncJsonFetch(dispatchHolder, str, req).execute();
                } else {
                    Toast.makeText(signInDeviceActivity, signInDeviceActivity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                int position2 = ((NotificationHolder) this.holder).getAdapterPosition();
                ItemAdapter itemAdapter = (ItemAdapter) this.adapter;
                itemAdapter.getClass();
                // Any failure in this branch, such as a cast that does not match or an index out
                // of range, is printed and the tap does nothing more.
                try {
                    NotificationItem getItem = (NotificationItem) itemAdapter.items.get(this.position);
                    DialogHost dialogHost = (DialogHost) itemAdapter.host;
                    // Calling getClass() on dialogHost and activity throws NullPointerException
                    // when either is null, and the catch turns that into a printed trace.
                    dialogHost.getClass();
                    NotificationsActivity activity = (NotificationsActivity) dialogHost.target;
                    activity.getClass();
                    // The row index travels in the static AppConstants.notificationPosition, set
                    // before startActivity because the intent carries no extras.
                    AppConstants.notificationPosition = position2;
                    activity.startActivity(new Intent(activity, NotificationsWebActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                // Mode 2 expects a SingleStreamHolder from a CatchUpAdapter whose listener is a
                // SwitchingHandler targeting SingleStreamActivity.
                SingleStreamHolder singleStreamHolder = (SingleStreamHolder) holder;
                int b = singleStreamHolder.getAdapterPosition();
                CatchUpAdapter catchUpAdapter = (CatchUpAdapter) adapter;
                // The item is read at the holder's live position, while the extras below read the
                // activity's streams list at the bound position.
                SingleStreamItem singleStreamItem = (SingleStreamItem) ((ArrayList) catchUpAdapter.items).get(b);
                SwitchingHandler switchingHandler = (SwitchingHandler) catchUpAdapter.listener;
                switchingHandler.getClass();
                SingleStreamActivity singleStreamActivity = (SingleStreamActivity) switchingHandler.target;
                singleStreamActivity.getClass();
                if (AppUtils.isNetworkAvailable(singleStreamActivity)) {
                    new PasswordHasher(singleStreamActivity, 24);
                    // Writes login_type single_stream into the streambox_sph preferences before
                    // the player starts; apply() commits the write asynchronously.
                    singleStreamActivity.getSharedPreferences("streambox_sph", 0).edit()
                            .putString("login_type", "single_stream")
                            .apply();
                    // The player receives the stream's title and url as the channel_title and
                    // channel_url extras.
                    Intent intent = new Intent(singleStreamActivity, PlayerSingleURLActivity.class);
                    intent.putExtra("channel_title", ((SingleStreamItem) singleStreamActivity.streams.get(this.position)).title);
                    intent.putExtra("channel_url", ((SingleStreamItem) singleStreamActivity.streams.get(this.position)).url);
                    singleStreamActivity.startActivity(intent);
                } else {
                    ToastUtils.showToast(singleStreamActivity, singleStreamActivity.getString(R.string.no_internet), 0);
                }
                return;
            case 3:
                // Mode 3 reads the user at the holder's live position, then works with the
                // activity's users list at the bound position.
                UserItem user = (UserItem) ((ArrayList) ((CatchUpAdapter) adapter).items).get(((UserHolder) holder).getAdapterPosition());
                DialogHost dialogHost2 = (DialogHost) ((CatchUpAdapter) adapter).listener;
                UsersListActivity activity2 = (UsersListActivity) dialogHost2.target;
                int i = position;
                // An index outside users, for example 5 when there are three users, shows a toast
                // naming the index and makes no request.
                if (i < 0 || i >= activity2.users.size()) {
                    ToastUtils.showToast(activity2, "Position out of bounds: " + i, 0);
                }
                else if (((UserItem) activity2.users.get(i)).userType.equals("xui") || ((UserItem) activity2.users.get(i)).userType.equals("stream")) {
                        UserItem getUser = (UserItem) activity2.users.get(i);
                        if (AppUtils.isNetworkAvailable(activity2)) {
                            // UserLoginListener takes the activity and the chosen user and is
                            // passed to AsyncJsonFetch with the user's url and credentials
                            // request.
                            UserLoginListener userTaskListener = new UserLoginListener(activity2, getUser);
                            String str2 = getUser.url;
                            ApiRequest req2 = AppController.buildCredentialsRequest(getUser.username, getUser.password);
                            new AsyncJsonFetch(userTaskListener, str2, req2).execute();
                        } else {
                            ToastUtils.showToast(activity2, activity2.getString(R.string.no_internet), 0);
                        }
                    } else if (((UserItem) activity2.users.get(i)).userType.equals("playlist")) {
                            String str3 = ((UserItem) activity2.users.get(i)).name;
                            String str4 = ((UserItem) activity2.users.get(i)).url;
                            if (AppUtils.isNetworkAvailable(activity2)) {
                                boolean bool = false;
                                Boolean bool2 = bool;
                                // The playlist name goes to PlaylistCallback and the url to
                                // PlaylistTask, both with a false flag; execute is called with no
                                // string arguments.
                                PlaylistCallback playlistListener = new PlaylistCallback(activity2, str3, false);
                                PlaylistTask playlistTask = new PlaylistTask(activity2, bool2, str4, playlistListener);
                                playlistTask.execute(new String[0]);
                            } else {
                                ToastUtils.showToast(activity2, activity2.getString(R.string.no_internet), 0);
                            }
                        }
                return;
            case 4:
                SeriesHolder seriesHolder = (SeriesHolder) this.holder;
                try {
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.adapter;
                    EpisodeItem episodeItem = (EpisodeItem) multiTypeAdapter.items.get(this.position);
                    SwitchingHandler switchingHandler2 = (SwitchingHandler) multiTypeAdapter.listener;
                    // The episode index given to the player is the holder's live adapter position.
                    int b2 = seriesHolder.getAdapterPosition();
                    SettingsStore settingsStore = (SettingsStore) switchingHandler2.target;
                    settingsStore.getClass();
                    // A failing selectEpisode, for example when the callback is not a
                    // PlayerEpisodesControlListener, is printed without stopping the highlight
                    // update below.
                    try {
                        ((PlayerEpisodesControlListener) settingsStore.callback).selectEpisode(b2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Setting selectedPosition and calling notifyDataSetChanged rebinds every
                    // visible row, so only the tapped episode gets the main colour and, in TV
                    // mode, focus.
                    multiTypeAdapter.selectedPosition = seriesHolder.getAdapterPosition();
                    multiTypeAdapter.notifyDataSetChanged();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            default:
                EpisodeHolder episodeHolder = (EpisodeHolder) this.holder;
                try {
                    MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.adapter;
                    StreamItem streamItem = (StreamItem) multiTypeAdapter2.items.get(this.position);
                    SwitchingHandler switchingHandler3 = (SwitchingHandler) multiTypeAdapter2.listener;
                    int b3 = episodeHolder.getAdapterPosition();
                    // Mode 5 reaches the live player through the listener's DialogManager target
                    // and that target's PlayerLiveControlListener callback.
                    DialogManager dialogManager = (DialogManager) switchingHandler3.target;
                    dialogManager.getClass();
                    try {
                        PlayerLiveControlListener playerLiveControlListener = (PlayerLiveControlListener) dialogManager.callback;
                        PlayerLiveActivity playerLiveActivity = playerLiveControlListener.activity;
                        playerLiveActivity.getClass();
                        // The live player reads the channel index from the static
                        // AppConstants.channelIndex, so it is set before loadCurrentChannel
                        // runs.
                        AppConstants.channelIndex = b3;
                        playerLiveActivity.loadCurrentChannel();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    // The highlight moves to the tapped channel even if loading it failed, because
                    // the inner catch swallows that error.
                    multiTypeAdapter2.selectedPosition = episodeHolder.getAdapterPosition();
                    multiTypeAdapter2.notifyDataSetChanged();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return;
        }
    }
}
