/*
 * Lists the shared AppConstants.notifications in a vertical RecyclerView, or shows a placeholder
 * when there are none. onCreate binds the views and the adapter, then updateEmptyState picks which
 * of the two is visible. HOME and BACK keys are handled locally.
 */
package galtabex.tvzita.activity;

import app.adapters.ItemAdapter;

import listeners.ActionClickListener;

import base.BaseActivity;

import config.AppConstants;

import hosts.DialogHost;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B2_2;

import java.util.ArrayList;

import utils.AppUtils;

import galtabex.tvzita.R;

public class NotificationsActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public FrameLayout emptyContainer;
    public RecyclerView recyclerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_text_lines_green;
    }

    /**
     * Reads the shared list on each call, so it reflects changes made elsewhere. On TV the list
     * takes focus so the remote's D-pad can move through it at once. When the list is empty, the
     * container is cleared before inflating, so repeated calls never stack two placeholders, and
     * the placeholder image is hidden.
     */
    public final void updateEmptyState() {
        if (!AppConstants.notifications.isEmpty()) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyContainer.setVisibility(View.GONE);

            if (AppUtils.isTvDevice(this)) {
                this.recyclerView.requestFocus();
            }
        } else {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyContainer.setVisibility(View.VISIBLE);
            this.emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_notifications_layout, null);
            emptyView.findViewById(R.id.empty_image_id).setVisibility(View.GONE);
            this.emptyContainer.addView(emptyView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppUtils.configureWindow(this);
        AppUtils.configureScreen(this);
        AppUtils.configureUi(this);

        View backgroundLayout = findViewById(R.id.backgroundLayout);
        backgroundLayout.setBackgroundResource(AppUtils.getBackgroundResource(this));

        findViewById(R.id.back_button).setOnClickListener(new ActionClickListener(15, this));

        // On TV, BACK is handled in onKeyDown, so the on-screen button is hidden.
        if (AppUtils.isTvDevice(this)) {
            findViewById(R.id.back_button).setVisibility(View.GONE);
        }

        this.emptyContainer = (FrameLayout) findViewById(R.id.empty_container);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(layoutManager);
        B2_2.u(this.recyclerView);
        this.recyclerView.setHasFixedSize(true);

        ArrayList arrayList = AppConstants.notifications;

        // An adapter is attached only when there is something to show. Both branches still call
        // updateEmptyState, so visibility is set either way.
        if (arrayList.isEmpty()) {
            this.updateEmptyState();
        } else {
            ItemAdapter adapter = new ItemAdapter(arrayList, new DialogHost(15, this), 1);
            this.recyclerView.setAdapter(adapter);
            this.updateEmptyState();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press (ACTION_DOWN) of HOME or BACK is consumed; key releases and all other
        // keys fall through to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_HOME:
                    AppUtils.goHome(this);
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
