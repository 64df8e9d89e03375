/*
 * Handles the two buttons of the single-URL form. Action 0 checks that both the name and URL
 * fields are filled and then starts an ActionTask with code 3. Any other action returns to
 * SingleStreamActivity, clearing the activities above it and finishing this one.
 */
package app.callbacks;

import android.content.Intent;
import android.text.TextUtils;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.AddSingleURLActivity;
import galtabex.tvzita.activity.ui.SingleStreamActivity;
import app.ui.callbacks.ActionTask;
import utils.AppUtils;

public final class AddSingleUrlClickListener implements android.view.View.OnClickListener {
    /**
     * 0 selects the save behavior; every other value means go back.
     */
    public final int action;
    public final AddSingleURLActivity activity;

    public AddSingleUrlClickListener(AddSingleURLActivity AddSingleURLActivity, int i) {
        this.action = i;
        this.activity = AddSingleURLActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        AddSingleURLActivity addSingleURLActivity = this.activity;

        if (action == 0) {
            boolean errorFound = false;
            android.view.View pendingFocus = null;

            addSingleURLActivity.nameInput.setError(null);
            addSingleURLActivity.urlInput.setError(null);

            String nameStr = addSingleURLActivity.nameInput.getText().toString();
            String urlStr = addSingleURLActivity.urlInput.getText().toString();

            if (TextUtils.isEmpty(nameStr)) {
                addSingleURLActivity.nameInput.setError(AppUtils.errorText(addSingleURLActivity.getString(R.string.required)));
                pendingFocus = addSingleURLActivity.nameInput;
                errorFound = true;
            }

            // The URL check runs after the name check, so with both fields empty the URL field
            // ends up with focus.
            if (TextUtils.isEmpty(urlStr)) {
                addSingleURLActivity.urlInput.setError(AppUtils.errorText(addSingleURLActivity.getString(R.string.required)));
                pendingFocus = addSingleURLActivity.urlInput;
                errorFound = true;
            }

            if (errorFound) {
                // pendingFocus is never null here, since each check that sets errorFound also sets
                // it.
                pendingFocus.requestFocus();
            } else {
                // Started only when both fields are non-empty; it receives the activity and an
                // empty argument array.
                new ActionTask(3, addSingleURLActivity).execute(new String[0]);
            }

        } else {
            addSingleURLActivity.getClass();
            Intent intent = new Intent(addSingleURLActivity, SingleStreamActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            addSingleURLActivity.startActivity(intent);
            addSingleURLActivity.finish();
        }
    }
}
