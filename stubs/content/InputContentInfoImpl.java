// Stand-in for AndroidX InputContentInfoCompat.InputContentInfoCompatImpl under a renamed name.
package content;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();

    Object getPayload();

    /** releasePermission: the content's read permission is no longer needed. */
    void onSessionClosed();
}
