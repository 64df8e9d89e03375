// Stand-in for Media3 Format: a track's id, sample MIME type, selection flags, language, accessibility channel,
// initialization data and video size.
package format;

import java.util.Collections;
import java.util.List;

public class Format {
    public final String id;
    public final String sampleMime;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int channel;
    public final List<byte[]> initData;
    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        id = builder.id;
        sampleMime = builder.sampleMime;
        sampleMimeType = builder.sampleMime;
        selectionFlags = builder.selectionFlags;
        language = builder.language;
        channel = builder.channel;
        initData = builder.initData == null ? Collections.emptyList() : builder.initData;
        width = builder.width;
        height = builder.height;
    }
}
