// Stand-in for AndroidX EmojiCompat MetadataRepo: the emoji typeface and its metadata.
package shared;

import android.graphics.Typeface;

public class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
