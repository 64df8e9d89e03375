/*
 * Click handler for the device sign-in screen, with the mode choosing the button. Mode 0 shows a
 * signed-out toast and restarts this same activity with CLEAR_TOP. Mode 1 opens a VIEW intent
 * built from zapName and the device id. Mode 2 opens the terms page in WebActivity. Any other mode
 * moves to SelectPlayerActivity. Mode 0 and the default both finish the current screen after
 * starting the next one.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.SelectPlayerActivity;
import galtabex.tvzita.activity.SignInDeviceActivity;
import galtabex.tvzita.activity.WebActivity;

public final class SignInDeviceClickListener implements View.OnClickListener {

    public final int mode;
    public final SignInDeviceActivity activity;

    public SignInDeviceClickListener(SignInDeviceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignInDeviceActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Starting this same activity with CLEAR_TOP and then finishing the old one leaves
                // a fresh copy of the screen in front.
                Intent intent = new Intent(activity, SignInDeviceActivity.class);
                Toast.makeText(activity, activity.getResources().getString(R.string.sign_out_done), Toast.LENGTH_SHORT).show();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                activity.finish();
                break;
            case 1:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // The space and deviceId are encoded onto zapName, so whatever handles
                // ACTION_VIEW gets a valid URI.
                intent2.setData(Uri.parse(activity.zapName + Uri.encode(" " + activity.deviceId)));
                // If no installed app can handle the URI, the exception is printed and the tap has
                // no other effect.
                try {
                    activity.startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                Intent intent3 = new Intent(activity, WebActivity.class);
                intent3.putExtra("web_url", "https://portal.example/" + "terms.php");
                intent3.putExtra("page_title", activity.getResources().getString(R.string.terms_privacy));
                // The null options bundle starts the activity with default launch settings.
                activity.startActivity(intent3, null);
                break;
            default:
                Intent intent4 = new Intent(activity, SelectPlayerActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent4.putExtra("from", "");
                activity.startActivity(intent4);
                activity.finish();
                break;
        }
    }
}
