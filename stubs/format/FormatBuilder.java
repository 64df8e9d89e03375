// Stand-in for Media3 Format.Builder.
package format;

import java.util.List;

public class FormatBuilder {
    public String id;
    public String sampleMime;
    public int selectionFlags;
    public String language;
    public int channel = -1;
    public List<byte[]> initData;
    public int width = -1;
    public int height = -1;

    public Format build() {
        return new Format(this);
    }
}
