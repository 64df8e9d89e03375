// Stand-in for AndroidX ContentInfoCompat.BuilderCompatImpl under a renamed name.
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class ContentInfoBuilderImpl implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfo build() {
        // Unlike AndroidX, build here never checks the clip, source or flags.
        return new ContentInfo(clip, source, flags, linkUri, extras);
    }
}
