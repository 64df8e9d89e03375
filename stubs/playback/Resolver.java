// Stand-in for Media3 MediaItem.fromUri: a media item whose local configuration (properties) holds the URI.
package playback;

import android.net.Uri;
import java.util.Collections;

public class Resolver {
    public final media.Evaluator properties;

    public Resolver(media.Evaluator properties) {
        this.properties = properties;
    }

    public static Resolver fromUri(Uri uri) {
        return new Resolver(new media.Evaluator(uri, null, null, null, Collections.emptyList(), null, null, -9223372036854775807L));
    }
}
