/*
 * Binds one of two kinds of list, fixed by which constructor runs. Type 0 shows device users: each
 * row reads the device_name string plus the username, and a tap goes to ItemClickListener in mode
 * 0. Type 1 shows listings: each row has a Base64-decoded title, a start and end time range, and
 * an active or inactive marker. The type field drives view creation, binding and counting, so
 * items must hold DeviceUser objects for type 0 and Listing objects for type 1.
 */
package app.adapters;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.B2_2;

import catalog.VodHolder;
import hosts.DialogHost;
import models.DeviceUser;
import models.Listing;
import utils.AppUtils;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SignInDeviceActivity;

import java.util.ArrayList;

public final class DeviceAdapter extends BaseListAdapter {
    public final int type; // 0-devices of SignInDeviceActivity, 1-VOD items
    /**
     * For type 0 this is the DialogHost whose target ItemClickListener casts to
     * SignInDeviceActivity; for type 1 it is the Boolean passed to AppUtils.formatValue for both
     * times.
     */
    public final Object listener;
    /**
     * Holds the SignInDeviceActivity for type 0, which supplies the device_name string, and the
     * DialogHost for type 1.
     */
    public final Object activity;
    public final ArrayList items;

    public DeviceAdapter(SignInDeviceActivity activity, ArrayList items, DialogHost listener) {
        this.type = 0;
        this.items = items;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Type 1 constructor: the Boolean becomes the time-format flag read during binding, and the
     * DialogHost is stored in activity.
     */
    public DeviceAdapter(Boolean listener, ArrayList items, DialogHost activity) {
        this.type = 1;
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 rows use the item_user layout with a DeviceHolder; any other type falls through
        // to item_vod with a VodHolder.
        switch (type) {
            case 0:
                View itemView = B2_2.f(parent, R.layout.item_user, parent, false);
                return new DeviceHolder(itemView);

            default:
                View itemView1 = B2_2.f(parent, R.layout.item_vod, parent, false);
                return new VodHolder(itemView1);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (type) {
            case 0:
                DeviceHolder deviceHolder = (DeviceHolder) holder;
                // Example: a user named tv1 is shown as the device_name string, a space, then tv1.
                String deviceName = (((SignInDeviceActivity) activity).getString(R.string.device_name) + " "
                        + ((DeviceUser) items.get(position)).username);
                deviceHolder.titleText.setText(deviceName);

                // The listener captures the bound position, which mode 0 later uses to pick the
                // device from the activity's own devices list.
                deviceHolder.container.setOnClickListener(new ItemClickListener(this, deviceHolder, position, 0));
                break;

            default:
                VodHolder vodHolder = (VodHolder) holder;
                // Exactly one marker is visible: status 1 shows activeView, and any other status,
                // such as 0 or 2, shows inactiveView.
                vodHolder.activeView.setVisibility(((Listing) items.get(position)).status == 1 ? View.VISIBLE : View.GONE);
                vodHolder.inactiveView.setVisibility(((Listing) items.get(position)).status != 1 ? View.VISIBLE : View.GONE);

                // The title is stored Base64-encoded; it is decoded with DEFAULT flags and turned
                // into text with the platform default charset.
                byte[] data = Base64.decode(((Listing) items.get(position)).encodedTitle, Base64.DEFAULT);
                String movieName = new String(data);
                vodHolder.titleText.setText(movieName);

                // Both ends go through AppUtils.formatValue with the same Boolean flag, giving
                // text of the form start - end.
                String duration = AppUtils.formatValue(((Listing) items.get(position)).start, (Boolean) listener);
                duration += " - " + AppUtils.formatValue(((Listing) items.get(position)).end, (Boolean) listener);
                vodHolder.timeText.setText(duration);

                // Type 1 taps go to ClickHandler with code 12 rather than to ItemClickListener.
                vodHolder.container.setOnClickListener(new ClickHandler(this, 12, vodHolder));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Both types, and any other type value, return the size of items.
        switch (type) {
            case 0:
            case 1:
                return items.size();
        }
        return items.size();
    }

}
