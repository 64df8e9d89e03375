// Stand-in for AndroidX InputContentInfoCompat implementation under a renamed name: content an IME offers.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
