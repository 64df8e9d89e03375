// Stand-in for Media3 MediaItem.DrmConfiguration.Builder (a scheme UUID, b license URI).
package p0;

import android.net.Uri;
import java.util.UUID;

public class A_2 {
    public UUID a;
    public Uri b;
}
