// Stand-in for Media3 MediaItem.DrmConfiguration (scheme and license URI).
package p0;

import android.net.Uri;
import java.util.UUID;

public class B_2 {
    public final UUID a;
    public final Uri b;

    public B_2(A_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
