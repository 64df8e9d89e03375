/*
 * Lists the device's video files. onCreate sets the window and background, prepares the list and
 * runs ActionTask code 0 on this activity, and updateEmptyState then switches between the list and
 * the empty view according to videos. Back asks through the exit dialog instead of closing
 * directly. A HOME key press opens settings.
 */
package galtabex.tvzita.activity.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.callbacks.ActionTask;
import base.BaseActivity;
import dialogs.AdHelper;
import dialogs.DialogHelper;
import galtabex.tvzita.R;
import java.util.ArrayList;
import utils.AppUtils;

/** The "videos" mode home: the device's video files (MediaStore), each played on a click. */
public class LocalStorageActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Filled with the device's videos; the empty-state check reads it.
     */
    public final ArrayList videos = new ArrayList();
    public RecyclerView recyclerView;
    public AdHelper progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_local_storage;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupWindow(this);
        findViewById(R.id.local_root).setBackgroundResource(AppUtils.getBackgroundResource(this));
        progressDialog = new AdHelper(this);
        recyclerView = findViewById(R.id.local_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        new ActionTask(0, this).execute(new String[0]);
    }

    /**
     * Reflects videos at the moment of the call, so it must run after the list has been filled.
     */
    public final void updateEmptyState() {
        boolean empty = videos.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        findViewById(R.id.local_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the screen by itself; leaving goes through the exit dialog.
        DialogHelper.showExitDialog(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a HOME key-down is intercepted. Returning true consumes it, and every other key
        // goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.openSettings(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
