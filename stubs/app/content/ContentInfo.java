// Stand-in for AndroidX ContentInfoCompat under a renamed name: a clip with its source, flags, link and extras.
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfo {
    public final ClipData clip;
    public final int source;
    public final int flags;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentInfo(ClipData clip, int source, int flags, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
        this.linkUri = linkUri;
        this.extras = extras;
    }
}
