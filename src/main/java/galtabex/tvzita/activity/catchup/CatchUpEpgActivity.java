/*
 * Fetches one channel's whole programme guide from the provider with the account's credentials and
 * collects every programme into epgEntries. It then starts an ActionTask with code 8 on this
 * activity. Without a network it only reveals the empty-state view and sends no request. The
 * loading dialog brackets the request: ApiTask's onStart shows it and the listings callback
 * dismisses it.
 */
package galtabex.tvzita.activity.catchup;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.main.AppController;
import app.module.SettingsStore;
import app.ui.callbacks.ActionTask;
import base.BaseActivity;
import dialogs.AdHelper;
import galtabex.tvzita.R;
import listeners.ListCallback;
import tasks.ApiTask;
import utils.AppUtils;

/**
 * Catch-up guide of one channel ("stream_id", "stream_name"): its archived days, and the
 * programmes of the chosen day; an archived programme plays from the provider's timeshift.
 */
public class CatchUpEpgActivity extends BaseActivity {
    public SettingsStore account;
    /**
     * Read from the "stream_id" extra and sent as the request's stream_id, so a missing extra
     * means a null id in the request.
     */
    public String streamId;
    public AdHelper loadingDialog;
    /** Every programme of the channel's guide. */
    public final ArrayList epgEntries = new ArrayList();
    /** The days of the guide. */
    public final ArrayList dates = new ArrayList();
    /** The programmes of the chosen day. */
    public final ArrayList epgList = new ArrayList();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_catchup_epg;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        account = new SettingsStore(this);
        loadingDialog = new AdHelper(this);
        streamId = getIntent().getStringExtra("stream_id");
        ((TextView) findViewById(R.id.catchup_title)).setText(getIntent().getStringExtra("stream_name"));
        // The back control simply finishes this screen.
        findViewById(R.id.catchup_back).setOnClickListener(v -> finish());
        androidx.recyclerview.widget.RecyclerView epg = findViewById(R.id.recycle_epg);
        epg.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        // Offline, the list keeps its layout manager but never gets data, and no request is made.
        if (!AppUtils.isNetworkAvailable(this)) {
            updateEmptyState();
            return;
        }
        // The "get_simple_data_table" action for this stream, authenticated with the stored
        // username and password.
        new ApiTask(this, new ListCallback() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onEpgLoaded(ArrayList listings) {
                // The dialog is dismissed before the entries are stored, so it is gone even if the
                // follow-up task is slow.
                loadingDialog.dismiss();
                // Entries are added before ActionTask starts, so that task sees the full guide;
                // with an empty response it runs with nothing to work on.
                epgEntries.addAll(listings);
                new ActionTask(8, CatchUpEpgActivity.this).execute();
            }
        }, AppController.buildActionRequest("get_simple_data_table", "stream_id", streamId,
                account.getUsername(), account.getPassword())).execute();
    }

    /** No guide: says so in place of the lists. */
    public final void updateEmptyState() {
        // Only makes the empty view visible; nothing in this class hides it again.
        findViewById(R.id.catchup_empty).setVisibility(View.VISIBLE);
    }
}
