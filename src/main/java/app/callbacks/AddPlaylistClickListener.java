/*
 * Handles every click on the add-playlist screen through one listener class, where a fixed action
 * code picks the behavior for the button it is attached to. Two codes switch the form between a
 * local-file source and a URL source by flipping the activity's useFilePath flag and swapping
 * which input layout is visible. A third validates the form and calls the activity's
 * submitPlaylist, and a fourth returns to UsersListActivity. Every other code checks the storage
 * permission that fits the running Android version and, once it is held, opens a system picker for
 * audio files. All the state it reads or writes lives on the shared AddPlaylistActivity.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddPlaylistActivity;
import galtabex.tvzita.activity.UsersListActivity;
import utils.AppUtils;
import toast.ToastUtils;
import permissions.PermissionHelper;

public final class AddPlaylistClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed when the listener is built: 0 picks file mode, 1 picks URL mode, 2 submits, 3 goes
     * back, and any other value falls to the file-picker branch.
     */
    public final int action;

    public AddPlaylistClickListener(
            galtabex.tvzita.activity.AddPlaylistActivity addPlaylistActivity,
            int action)
    {
        this.action = action;
        this.activity = addPlaylistActivity;
    }

    public final galtabex.tvzita.activity.AddPlaylistActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        galtabex.tvzita.activity.AddPlaylistActivity act = this.activity;

        switch (action) {
            case 0: {
                // Switch to picking a local file instead of entering a URL
                act.useFilePath = Boolean.TRUE;
                act.findViewById(R.id.filePathLayout).setVisibility(android.view.View.VISIBLE);
                act.findViewById(R.id.urlInputLayout).setVisibility(android.view.View.GONE);
                return;
            }

            case 1: {
                // Switch back to entering a URL
                act.useFilePath = Boolean.FALSE;
                act.findViewById(R.id.filePathLayout).setVisibility(android.view.View.GONE);
                act.findViewById(R.id.urlInputLayout).setVisibility(android.view.View.VISIBLE);
                return;
            }

            case 2: {
                // Every check runs even after one fails, so all empty fields get their error at
                // once; focus ends on the last field flagged, e.g. with both name and URL empty it
                // lands on the URL input.
                boolean errorFound = false;
                android.view.View focus = null;

                // Clearing the old error first means a field fixed since the last tap loses its
                // message.
                act.nameInput.setError(null);
                String nameStr = act.nameInput.getText().toString();

                if (TextUtils.isEmpty(nameStr)) {
                    act.nameInput.setError(AppUtils.errorText(act.getString(R.string.required)));
                    focus = act.nameInput;
                    errorFound = true;
                }

                // A null useFilePath counts as URL mode, since only Boolean.TRUE matches here.
                if (Boolean.TRUE.equals(act.useFilePath)) {
                    // A missing file has no text field to mark, so it only shows a toast and
                    // leaves focus unset unless the name was also empty.
                    if (act.filePath == null) {
                        ToastUtils.show(act, act.getString(R.string.select_file), Toast.LENGTH_SHORT);
                        errorFound = true;
                    }
                } else {
                    act.urlInput.setError(null);
                    String urlStr = act.urlInput.getText().toString();

                    if (TextUtils.isEmpty(urlStr)) {
                        act.urlInput.setError(AppUtils.errorText(act.getString(R.string.required)));
                        focus = act.urlInput;
                        errorFound = true;
                    }
                }

                if (errorFound) {
                    if (focus != null) {
                        focus.requestFocus();
                    }
                } else if (Boolean.TRUE.equals(act.useFilePath)) {
                    act.submitPlaylist();
                } else if (AppUtils.isNetworkAvailable(act)) {
                    act.submitPlaylist();
                } else {
                    ToastUtils.show(act, act.getString(R.string.no_connection), Toast.LENGTH_SHORT);
                }
                return;
            }

            case 3: {
                act.getClass();
                Intent intent = new Intent(act, UsersListActivity.class);
                // An existing UsersListActivity in
                // the task is reused and the activities above it are removed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                act.startActivity(intent);
                // Finishing removes this form, so going back from the users list does not return
                // to it.
                act.finish();
                return;
            }

            default: {
                act.getClass();
                int sdk = Build.VERSION.SDK_INT;
                Boolean granted;
                // Ask for the storage permission that matches the running Android version
                if (sdk >= 33) {
                    if (PermissionHelper.checkPermission(act, "android.permission.READ_MEDIA_AUDIO") != 0) {
                        // The request is asynchronous, so this click does not open the picker; the
                        // user's answer is delivered to the activity under request code 102.
                        act.requestPermissions(new String[]{"android.permission.READ_MEDIA_AUDIO"}, 102);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (sdk >= 29) {
                    if (PermissionHelper.checkPermission(act, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                        act.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 102);
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (PermissionHelper.checkPermission(act, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    act.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                    granted = Boolean.FALSE;
                } else {
                    granted = Boolean.TRUE;
                }

                if (granted) {
                    // The button style and the shown file name are reset before the picker opens;
                    // act.filePath is not touched here.
                    act.selectFileButton.setBackgroundResource(R.drawable.file_button_background);
                    act.selectedFileName.setText("");
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("audio/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", AppUtils.audioMimeTypes);
                    intent.addCategory("android.intent.category.OPENABLE");
                    try {
                        // The chosen file comes back to the activity's onActivityResult under
                        // request code 1.
                        act.startActivityForResult(Intent.createChooser(intent,
                                act.getResources().getString(R.string.choose_file)), 1);
                    } catch (ActivityNotFoundException e) {
                        // Reached when no installed app handles GET_CONTENT; a short toast
                        // (duration 0) asks the user to install a file manager app.
                        ToastUtils.show(act,
                                "\ud83d\udc49 Instale um aplicativo Gerenciador de Arquivos ou Explorador de Arquivos.",
                                0);
                    }
                }
                return;
            }
        }
    }
}
