// Stand-in for AndroidX ContentInfoCompat.BuilderCompat under a renamed name.
package app.content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfo build();
}
