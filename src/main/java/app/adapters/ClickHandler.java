/*
 * Routes clicks from list rows, dialogs, a player and settings screens through one
 * View.OnClickListener. The kind number, fixed at construction, selects a switch branch in
 * onClick. Each branch casts owner and data to the types it expects, so a handler whose kind
 * doesn't match its objects fails with ClassCastException on click. List branches read the
 * holder's position at click time and use it to do one of three things: index an activity or
 * listener list, start an activity, or call a listener. Settings branches save a value, swap two
 * views' visibility and post a delayed task.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import adapters.ChannelAdapter;
import galtabex.tvzita.activity.AddPlaylistActivity;
import galtabex.tvzita.activity.AddSingleURLActivity;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.DownloadActivity;
import galtabex.tvzita.activity.RadioActivity;
import galtabex.tvzita.activity.SelectPlayerActivity;
import galtabex.tvzita.activity.SignInActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.UsersListActivity;
import galtabex.tvzita.activity.catchup.CatchUpEpgActivity;
import galtabex.tvzita.activity.player.PlayerDownloadActivity;
import galtabex.tvzita.activity.player.PlayerLocalActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import galtabex.tvzita.activity.setting.SettingFormatActivity;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;
import galtabex.tvzita.activity.setting.SettingTimeFormatActivity;
import galtabex.tvzita.activity.ui.LocalStorageActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 22 each have a case, and any other value runs the
     * time-format settings branch in default.
     */
    public final int kind;
    /**
     * Cast in each branch to the object the click belongs to, such as an adapter, an activity, a
     * dialog, a choice callback or a player controller.
     */
    public final Object owner;
    /**
     * Second object for the branch. Most often it is the row's view holder; elsewhere it is an
     * ImageView, a CheckBox, a ChannelAdapter, a settings store, a series item, an Activity or a
     * URL prefix string.
     */
    public final Object data;

    /**
     * Used by ItemAdapter for storage file rows. The kind is fixed at 11 and the StorageItem
     * argument is not kept, because case 11 looks the file up in the activity's videos list by the
     * holder's position.
     */
    public ClickHandler(ItemAdapter adapter, models.StorageItem ignored, FileHolder holder) {
        this.kind = 11;
        this.owner = adapter;
        this.data = holder;
    }

    /**
     * General form: owner and data must be of the classes that the given kind's branch casts them
     * to.
     */
    public ClickHandler(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Positions come from getAdapterPosition when the click happens, not when the row was
        // bound, so the index follows rows that moved after binding.
        switch (kind) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) owner;
                MovieViewHolder holder = (MovieViewHolder) data;
                int position = holder.getAdapterPosition();

                models.CastItem item = (models.CastItem) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();

                listeners.CastClickListener listener = (listeners.CastClickListener) adapter.host;

                DetailsMovieActivity activity = (DetailsMovieActivity) listener.activity;

                // The name shown comes from the listener's items list, not from adapter.items, at
                // the same position, so both lists must share one order.
                Toast.makeText(activity, ((models.CastItem) ((ArrayList) listener.items).get(holderPosition)).name, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                IconRowViewHolder holder = (IconRowViewHolder) data;
                int position = holder.getAdapterPosition();
                models.ListEntry item = (models.ListEntry) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                SignInActivity activity = (SignInActivity) ((hosts.DialogHost) adapter.context).activity;
                // Only the row at position 0 shows the options layout; any other row hides it.
                activity.optionsLayout.setVisibility(holderPosition == 0 ? View.VISIBLE : View.GONE);
                // The activity's dnsAdapter is put in TV mode and given the clicked index, and
                // notifyDataSetChanged then redraws all its rows against the new selection.
                MultiTypeAdapter adapter2 = activity.dnsAdapter;
                adapter2.tvMode = Boolean.TRUE;
                adapter2.selectedPosition = holderPosition;
                adapter2.notifyDataSetChanged();
                break;
            }
            case 2: {
                DownloadAdapter adapter = (DownloadAdapter) owner;
                StreamHolder holder = (StreamHolder) data;
                int position = holder.getAdapterPosition();
                models.DownloadItem item = (models.DownloadItem) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                app.holder.BundleBuilder builder = adapter.listener;
                // The builder's delegate must be the DownloadActivity, whose items list supplies
                // what the player receives.
                DownloadActivity activity = (DownloadActivity) builder.delegate;
                Intent intent = new Intent(activity, PlayerDownloadActivity.class);
                // Title and URL come from the activity's item list, so it must match the
                // adapter's order.
                intent.putExtra("channel_title", ((models.DownloadItem) activity.items.get(holderPosition)).title);
                intent.putExtra("channel_url", ((models.DownloadItem) activity.items.get(holderPosition)).url);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                CatchUpAdapter adapter = (CatchUpAdapter) owner;
                EpisodeHolder holder = (EpisodeHolder) data;
                int position = holder.getAdapterPosition();
                models.EpisodeEntry item = (models.EpisodeEntry) ((ArrayList) adapter.items).get(position);
                int holderPosition = holder.getAdapterPosition();
                ((app.callbacks.EpisodeSelectedListener) adapter.listener).activity.pager.showInterstitial(holderPosition);
                break;
            }
            case 4: {
                ChannelAdapter adapter = (ChannelAdapter) owner;
                ChannelHolder holder = (ChannelHolder) data;
                int position = holder.getAdapterPosition();
                model.Channel item = (model.Channel) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                ((ChannelListener) adapter.listener).onItemClick(holderPosition);
                break;
            }
            case 5: {
                SeriesAdapter adapter = (SeriesAdapter) owner;
                SeriesHolder holder = (SeriesHolder) data;
                int position = holder.getAdapterPosition();
                model.FavoriteMovie item = (model.FavoriteMovie) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                ((Evaluator) adapter.listener).onItemClick(holderPosition);
                break;
            }
            case 6: {
                RadioAdapter adapter = (RadioAdapter) owner;
                RadioHolder holder = (RadioHolder) data;
                int position = holder.getAdapterPosition();
                model.Channel item = (model.Channel) ((ArrayList) adapter.items).get(position);
                int holderPosition = holder.getAdapterPosition();
                hosts.DialogHost host = (hosts.DialogHost) adapter.listener;
                RadioActivity activity = (RadioActivity) host.activity;
                // The clicked index and a fresh copy of the activity's radio list go into the
                // shared static fields of config.AppConstants before openPlayer is called.
                // Clearing first means the playlist holds only the current list, never an earlier
                // one with this one appended.
                config.AppConstants.playPosition = holderPosition;
                if (!config.AppConstants.playlist.isEmpty()) {
                    config.AppConstants.playlist.clear();
                }
                config.AppConstants.playlist.addAll(activity.radioList);
                activity.openPlayer();
                break;
            }
            case 7: {
                ChannelAdapter adapter = (ChannelAdapter) owner;
                ChoiceHolder holder = (ChoiceHolder) data;
                int position = holder.getAdapterPosition();
                // Stores the chosen item's value, not its index, and redraws so rows reflect the
                // new choice; case 15 reads this selectedValue when the choice is confirmed.
                adapter.selectedValue = ((model.ChoiceItem) ((ArrayList) adapter.items).get(position)).value;
                adapter.notifyDataSetChanged();
                break;
            }
            case 8: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                RowViewHolder holder = (RowViewHolder) data;
                int position = holder.getAdapterPosition();
                // Rows whose id is the string "0" ignore clicks. For any other row, the activity's
                // itemList supplies the selected id, onItemSelected runs, and the adapter moves
                // its highlight.
                if (!((models.ChannelItem) adapter.items.get(position)).id.equals("0")) {
                    models.ChannelItem item = (models.ChannelItem) adapter.items.get(holder.getAdapterPosition());
                    int holderPosition = holder.getAdapterPosition();
                    DetailsSeriesActivity activity = ((app.callbacks.EpisodeSelectedListener) adapter.listener).activity;
                    // selectedId is set before onItemSelected so that the call already sees the
                    // new id.
                    activity.selectedId = ((models.ChannelItem) activity.itemList.get(holderPosition)).id;
                    activity.onItemSelected();
                    adapter.selectedPosition = holder.getAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 9: {
                ItemAdapter adapter = (ItemAdapter) owner;
                DeviceHolder holder = (DeviceHolder) data;
                int position = holder.getAdapterPosition();
                models.SelectionItem item = (models.SelectionItem) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                listeners.CastClickListener listener = (listeners.CastClickListener) adapter.host;
                SelectPlayerActivity activity = (SelectPlayerActivity) listener.activity;
                String selected = ((models.SelectionItem) ((ArrayList) listener.items).get(holderPosition)).title;
                // The chosen row is matched by its display title against string resources, so
                // changing a title's text or locale alone changes which branch runs.
                if (selected.equals(activity.getString(2131951964))) {
                    // Each sign-in choice starts its screen with FLAG_ACTIVITY_CLEAR_TOP and a
                    // "from" extra ("xtream", "stream" or empty), then finishes this chooser so
                    // back does not return to it.
                    Intent intent = new Intent(activity, SignInActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "xtream");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951617))) {
                    Intent intent = new Intent(activity, SignInActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "stream");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951986))) {
                    Intent intent = new Intent(activity, AddPlaylistActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951963))) {
                    Intent intent = new Intent(activity, SignInDeviceActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131952129))) {
                    Intent intent = new Intent(activity, AddSingleURLActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951952))) {
                    Intent intent = new Intent(activity, UsersListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951619))) {
                    // Downloads open on top without finishing the chooser, so back returns here.
                    Intent intent = new Intent(activity, DownloadActivity.class);
                    activity.startActivity(intent);
                } else if (selected.equals(activity.getString(2131951620))) {
                    new security.PasswordHasher(activity, 24);
                    // The login type "videos" goes into the "streambox_sph" preferences with apply
                    // before the local storage screen starts. apply updates the in-memory values
                    // at once and writes to disk in the background.
                    android.content.SharedPreferences.Editor editor = activity.getSharedPreferences("streambox_sph", 0).edit();
                    editor.putString("login_type", "videos");
                    editor.apply();
                    Intent intent = new Intent(activity, LocalStorageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (selected.equals(activity.getString(2131951662))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The user id is appended, encoded, to the contact URL after " Meu Id: "
                    // before parsing.
                    intent.setData(Uri.parse(activity.appZap + Uri.encode(" Meu Id: " + activity.deviceId)));
                    // If no installed app can open the link, the exception is only logged and the
                    // user sees nothing.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (selected.equals(activity.getString(2131952216))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Built the same way as the contact link, but on supportLink.
                    intent.setData(Uri.parse(activity.supportLink + Uri.encode(" Meu Id: " + activity.deviceId)));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 10: {
                SeriesAdapter adapter = (SeriesAdapter) owner;
                FavoriteSeriesHolder holder = (FavoriteSeriesHolder) data;
                int position = holder.getAdapterPosition();
                model.FavoriteSeries item = (model.FavoriteSeries) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                ((SeriesSelectListener) adapter.listener).onItemClick(holderPosition);
                break;
            }
            case 11: {
                ItemAdapter adapter = (ItemAdapter) owner;
                FileHolder holder = (FileHolder) data;
                int holderPosition = holder.getAdapterPosition();
                app.ui.callbacks.SwitchingHandler switching = (app.ui.callbacks.SwitchingHandler) adapter.host;
                // The file to play is taken from the activity's videos list by position, so that
                // list must keep the adapter's order; its path is sent as the channel URL.
                LocalStorageActivity activity = (LocalStorageActivity) switching.target;
                Intent intent = new Intent(activity, PlayerLocalActivity.class);
                intent.putExtra("channel_title", ((models.StorageItem) activity.videos.get(holderPosition)).name);
                intent.putExtra("channel_url", ((models.StorageItem) activity.videos.get(holderPosition)).path);
                activity.startActivity(intent);
                break;
            }
            case 12: {
                DeviceAdapter scope = (DeviceAdapter) owner;
                catalog.VodHolder holder = (catalog.VodHolder) data;
                int position = holder.getAdapterPosition();
                models.EpgEntry item = (models.EpgEntry) scope.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                hosts.DialogHost host = (hosts.DialogHost) scope.activity;
                CatchUpEpgActivity activity = (CatchUpEpgActivity) host.activity;
                // Only entries whose hasArchive is 1 start playback; a click on any other entry
                // does nothing.
                if (((models.EpgEntry) activity.epgList.get(holderPosition)).hasArchive == 1) {
                    models.EpgEntry entry = (models.EpgEntry) activity.epgList.get(holderPosition);
                    // Start and end arrive as "yyyy-MM-dd HH:mm:ss". The request wants the same
                    // date and time joined by a colon, and a plain HH:mm:ss form serves the
                    // reparse below.
                    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat queryFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss", Locale.getDefault());
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    try {
                        // A bad start or end string throws ParseException here. The outer catch
                        // takes it and shows the generic error toast, not the date error toast.
                        Date start = isoFormat.parse(entry.start);
                        Date end = isoFormat.parse(entry.end);
                        if (start != null && end != null) {
                            String startTime = timeFormat.format(start);
                            String endTime = timeFormat.format(end);
                            String startQuery = queryFormat.format(start);
                            try {
                                // Start and end are reparsed as time of day only, but the duration
                                // is taken from the full dates. For example, 23:30:00 to 00:30:00
                                // on the next day gives 60 minutes.
                                Date startDate = timeFormat.parse(startTime);
                                Date endDate = timeFormat.parse(endTime);
                                if (startDate != null && endDate != null) {
                                    // Integer division drops leftover seconds: 10:00:00 to
                                    // 10:45:30 is 2,730,000 ms, which gives 45.
                                    long minutes = (end.getTime() - start.getTime()) / 60000;
                                    // Values are joined as they are, so the server URL must
                                    // already end with a slash for "streaming/timeshift.php" to
                                    // form a valid path.
                                    String url = activity.account.getServerUrl()
                                        + "streaming/timeshift.php?username="
                                        + activity.account.getUsername()
                                        + "&password="
                                        + activity.account.getPassword()
                                        + "&stream="
                                        + activity.streamId
                                        + "&start="
                                        + startQuery
                                        + "&duration="
                                        + String.valueOf(minutes);
                                    Intent intent = new Intent(activity, PlayerSingleURLActivity.class);
                                    // The title is Base64 with default flags and becomes a String
                                    // in the platform charset. Invalid Base64 throws
                                    // IllegalArgumentException, which the inner catch doesn't
                                    // take, so the generic toast shows.
                                    byte[] title = Base64.decode(entry.title, 0);
                                    intent.putExtra("channel_title", new String(title));
                                    intent.putExtra("channel_url", url);
                                    activity.startActivity(intent);
                                }
                            } catch (ParseException e) {
                                // Reached only when the HH:mm:ss reparse of the formatted times
                                // fails.
                                toast.ToastUtils.show(activity, "\uD83D\uDE41 Erro ao analisar a data", 0);
                            }
                        }
                    } catch (Exception e) {
                        toast.ToastUtils.show(activity, "\uD83D\uDE41 Erro inesperado", 0);
                    }
                }
                break;
            }
            case 13: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                catalog.CategoryHolder holder = (catalog.CategoryHolder) data;
                int position = holder.getAdapterPosition();
                if (!((models.ChannelItem) adapter.items.get(position)).id.equals("0")) {
                    models.ChannelItem item = (models.ChannelItem) adapter.items.get(holder.getAdapterPosition());
                    int holderPosition = holder.getAdapterPosition();
                    CatchUpEpgActivity activity = (CatchUpEpgActivity) ((hosts.DialogHost) adapter.listener).activity;
                    models.ChannelItem selectedItem = (models.ChannelItem) activity.dates.get(holderPosition);
                    // Starts a BitmapDecodeTask for the item at the clicked position in the
                    // activity's dates list, then moves the adapter's highlight to that row.
                    new loaders.BitmapDecodeTask(activity, 2, selectedItem).execute(new String[0]);
                    adapter.selectedPosition = holder.getAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 14: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) owner;
                servers.PosterHolder holder = (servers.PosterHolder) data;
                int position = holder.getAdapterPosition();
                model.Channel item = (model.Channel) adapter.items.get(position);
                int holderPosition = holder.getAdapterPosition();
                ((servers.ServerListener) adapter.listener).onItemClick(holderPosition);
                break;
            }
            case 15: {
                // Confirm action for a choice dialog: the selectedValue that case 7 stores in the
                // given ChannelAdapter goes to the callback before the dialog is dismissed.
                int selected = ((ChannelAdapter) data).selectedValue;
                app.ui.handler.SelectionCallback callback = (app.ui.handler.SelectionCallback) owner;
                callback.onSelected(selected);
                dialogs.DialogHelper.dismissDialog();
                break;
            }
            case 16: {
                Dialog dialog = (Dialog) owner;
                // Nothing happens if the dialog is already hidden; otherwise the dismissal is
                // posted to the activity's UI thread through DialogDismissTask.
                if (dialog.isShowing()) {
                    Activity activity = (Activity) data;
                    activity.runOnUiThread(new app.ui.handler.DialogDismissTask(dialog, activity, 1));
                }
                break;
            }
            case 17: {
                playerui.PlayerController player = (playerui.PlayerController) owner;
                int state = player.tracker.state;
                ImageView imageView = (ImageView) data;
                // A tracker state of 4 sets one icon and sends pauseVideo; any other state sets
                // the other icon and sends playVideo. Both commands go by method name through
                // PlayerCommands.invoke on its target, with no arguments.
                if (state == 4) {
                    imageView.setImageResource(2131231201);
                    bridges.PlayerCommands calls = (bridges.PlayerCommands) player.commands;
                    calls.invoke(calls.target, "pauseVideo", new Object[0]);
                } else {
                    imageView.setImageResource(2131231195);
                    bridges.PlayerCommands calls = (bridges.PlayerCommands) player.commands;
                    calls.invoke(calls.target, "playVideo", new Object[0]);
                }
                break;
            }
            case 18: {
                DetailsSeriesActivity activity = (DetailsSeriesActivity) owner;
                // Records "Series - " followed by the series name, so a series named Alpha gives
                // "Series - Alpha".
                new prefs.PreferenceBatch(activity).record("Series - " + ((models.SeriesItem) data).name);
                break;
            }
            case 19: {
                SignInActivity activity = (SignInActivity) owner;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // data is a URL prefix, and the device id is appended to it as is, without the
                // Uri.encode used by the chooser links.
                intent.setData(Uri.parse((String) data + activity.deviceId));
                activity.startActivity(intent);
                break;
            }
            case 20: {
                SignInActivity activity = (SignInActivity) owner;
                // Flips the flag, then uses it to pick both the icon and the field's
                // transformation. HideReturnsTransformationMethod shows the text plainly, while
                // PasswordTransformationMethod masks it.
                Boolean toggled = !activity.showPassword;
                activity.showPassword = toggled;
                int iconRes = Boolean.TRUE.equals(toggled) ? 2131231176 : 2131231177;
                ((ImageView) data).setImageResource(iconRes);
                activity.emailField.setTransformationMethod(
                    Boolean.TRUE.equals(activity.showPassword) ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()
                );
                break;
            }
            case 21: {
                SettingFormatActivity activity = (SettingFormatActivity) owner;
                int checkedIndex = activity.liveFormat;
                ((app.module.SettingsStore) data).saveFormat(checkedIndex);
                // Each settings branch hides one view and shows another right after saving, then
                // posts a DelayedActionTask 500 ms later; the task code (5, 7 or 9) differs per
                // screen.
                activity.findViewById(2131428458).setVisibility(View.GONE);
                activity.findViewById(2131428142).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new app.player.listeners.DelayedActionTask(5, activity), 500L);
                break;
            }
            case 22: {
                SettingMultiScreenActivity activity = (SettingMultiScreenActivity) owner;
                app.module.SettingsStore store = activity.settings;
                boolean checked = ((CheckBox) data).isChecked();
                // Writes is_screen straight through the store's editor rather than through a save
                // method.
                android.content.SharedPreferences.Editor editor = (android.content.SharedPreferences.Editor) store.editor;
                editor.putBoolean("is_screen", checked);
                editor.apply();
                activity.findViewById(2131428458).setVisibility(View.GONE);
                activity.findViewById(2131428142).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new app.player.listeners.DelayedActionTask(7, activity), 500L);
                break;
            }
            default: {
                // Any kind not matched above lands here, so it must come with a
                // SettingTimeFormatActivity owner and a SettingsStore as data.
                SettingTimeFormatActivity activity = (SettingTimeFormatActivity) owner;
                boolean checked = activity.use24Hour;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) ((app.module.SettingsStore) data).editor;
                editor.putBoolean("time_format", checked);
                editor.apply();
                activity.findViewById(2131428458).setVisibility(View.GONE);
                activity.findViewById(2131428142).setVisibility(View.VISIBLE);
                new Handler().postDelayed(new app.player.listeners.DelayedActionTask(9, activity), 500L);
                break;
            }
        }
        return;
    }
}
