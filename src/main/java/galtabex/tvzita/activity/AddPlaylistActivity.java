/*
 * Collects a playlist name and either a URL or a chosen file, then hands that source to a
 * background task. Click listeners built with this activity and an action code drive the mode
 * switches, submit, cancel and file picking, and they share state through the public useFilePath,
 * filePath and input fields. A picked document comes back through onActivityResult, where only
 * names containing ".m3u" are kept and anything else resets the selection. setLoadingVisible swaps
 * the action row for a loading view, and back presses open an exit dialog instead of closing the
 * screen.
 */
package galtabex.tvzita.activity;

import tasks.PlaylistTask;

import base.BaseActivity;

import database.LocalDatabase;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import galtabex.tvzita.R;

import results.PlaylistCallback;

import app.dispatch3.DatabaseHelper;

import app.module.SettingsStore;

import dialogs.AdHelper;

import utils.AppUtils;

import dialogs.DialogHelper;

import app.callbacks.AddPlaylistClickListener;
import app.callbacks.AddPlaylistToastTask;

public class AddPlaylistActivity extends BaseActivity{

    public SettingsStore prefsHolder;
    public LocalDatabase dataHelper;
    public DatabaseHelper dispatchHelper;

    public AdHelper messageHelper;
    public static final int defaultFlag = 0;
    public EditText nameInput, urlInput;
    /**
     * Selects the source that submitPlaylist sends: true uses filePath, and false uses the URL
     * field.
     */
    public Boolean useFilePath = false;
    /**
     * Holds the picked document's URI as a string, not its display name. It is empty when nothing
     * is picked or after a reset.
     */
    public String filePath = "";
    public TextView selectFileButton,selectedFileName;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_add_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        AppUtils.setupWindow(this);
        AppUtils.hideSystemUi(this);

        AppUtils.applyLanguage(this);
        AppUtils.adjustKeyboard(this);

        findViewById(R.id.main_bg).setBackgroundResource(AppUtils.getBackground(this));
        /**
         * Initialize Activity
         */
        messageHelper = new AdHelper(this);
        dispatchHelper = new DatabaseHelper(this);
        dataHelper =new LocalDatabase(this);
        prefsHolder =new SettingsStore(this);
        nameInput = findViewById(R.id.edit_name);
        urlInput = findViewById(R.id.edit_url);
        selectFileButton = findViewById(R.id.textViewAddPlaylist_File);
        selectedFileName = findViewById(R.id.textViewAddPlaylist_FileName);
        RadioGroup loadType_rg = findViewById(R.id.rgLoadType);
        // The radio check and the useFilePath flag are set together so the UI and the stored mode
        // agree from the start.
        loadType_rg.check(R.id.rbLoadType_Url);
        useFilePath = false;

        // The listener's integer selects the action: 0 file mode, 1 URL mode, 2 submit, 3 cancel,
        // 4 pick file.
        findViewById(R.id.rbLoadType_Url).setOnClickListener(new AddPlaylistClickListener(this,1));
        findViewById(R.id.rbLoadType_File).setOnClickListener(new AddPlaylistClickListener(this,0));

        findViewById(R.id.button_submit).setOnClickListener(new AddPlaylistClickListener(this,2));
        findViewById(R.id.buttonAddPlaylist_Cancel).setOnClickListener(new AddPlaylistClickListener(this,3));
        selectFileButton.setOnClickListener(new AddPlaylistClickListener(this,4));


        if(AppUtils.isTvDevice(this)) {

            nameInput.requestFocus();
        }


    }


    /**
     * Chooses the source from useFilePath and hands it, trimmed when taken from the URL field, to a
     * background task whose callback reports the result.
     */
    public final void submitPlaylist() {


        // The file path is sent as stored, while the URL text is trimmed, so "  abc  " is sent as
        // "abc".
        String val1_edittext = useFilePath.booleanValue() ? this.filePath : this.urlInput.getText().toString().trim();

        // The callback is built with code 25 and this activity. The task gets no extra arguments
        // through execute.
        new PlaylistTask(this, this.useFilePath, val1_edittext,new PlaylistCallback(25, this)).execute(new String[0]);
    }

    /**
     * Clears a rejected or failed pick: it empties the path and the shown name, turns the pick
     * button red, and posts toast task 1 to run after the current callback returns.
     */
    public final void resetFileSelection() {
        this.filePath = "";
        this.selectedFileName.setText("");
        this.selectFileButton.setBackgroundResource(R.drawable.button_bg_red);
        new Handler().postDelayed(new AddPlaylistToastTask(this,1), 0);
    }

    // Swaps the action buttons for the loading view and back
    public static void setLoadingVisible(AddPlaylistActivity activity, boolean visible) {
        // Both branches set both views, so after either call exactly one of the loading view and
        // the action row is visible.
        if (visible) {
            activity.findViewById(R.id.rl_loading).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.ll_actions).setVisibility(View.GONE);
            if (AppUtils.isTvDevice(activity)) {
                activity.findViewById(R.id.button_submit).requestFocus();
            }
        } else {
            activity.findViewById(R.id.rl_loading).setVisibility(View.GONE);
            activity.findViewById(R.id.ll_actions).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissionsStorage, int[] grantResults) {
        // Request 102 counts as denied when no result arrived or the first result is not 0, the
        // granted value. Only then is a toast shown.
        if (requestCode == 102 && (grantResults.length <= 0 || grantResults[0] != 0)) {
            Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissionsStorage, grantResults);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code -1, the success value, is handled. Other codes, a null
        // intent or null data leave the current selection as it was.
        if (requestCode == 1 && resultCode == -1) {
            if (data != null) {
                try {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        String path = AppUtils.getFileName(this, uri);
                        // The check is a substring test on the display name, so "list.m3u" and
                        // "list.m3u8" pass, while "list.txt" or a null name reset the selection.
                        if (path == null || !path.contains(".m3u")) {
                            resetFileSelection();
                            return;
                        }

                        // The full URI string, not the shown name, is what submitPlaylist later
                        // sends in file mode.
                        filePath = String.valueOf(uri);
                        selectedFileName.setText(AppUtils.getFileName(this, uri));
                        selectFileButton.setBackgroundResource(R.drawable.button_bg);
                        new Handler().postDelayed(new AddPlaylistToastTask(this,0), 0);
                    }
                } catch (Exception ex) {
                    // Any failure while reading the name also resets the selection, so a
                    // half-applied pick is not left behind.
                    resetFileSelection();
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses ask through the exit dialog rather than finishing directly. The key handler
        // below does the same for key-down events.
        DialogHelper.showExitDialog(AddPlaylistActivity.this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getAction()==KeyEvent.ACTION_DOWN) {
            switch (keyCode){
                case KeyEvent.KEYCODE_BACK:
                    DialogHelper.showExitDialog(AddPlaylistActivity.this);
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

}
