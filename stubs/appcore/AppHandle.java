// Stand-in for FirebaseApp: the app's context under a name and application id.
package appcore;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AppHandle {
    public final Context context;
    public final String name;
    public final String applicationId;

    public AppHandle(Context context, String name, String applicationId) {
        this.context = context.getApplicationContext();
        this.name = name;
        this.applicationId = applicationId;
    }

    // Nothing deletes an app in this build, so a handle stays usable.
    public void checkNotDeleted() {
    }

    // The name and application id, each URL-safe Base64, joined with "+".
    public String persistenceKey() {
        return Base64.encodeToString(this.name.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                + "+" + Base64.encodeToString(this.applicationId.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
