// Stand-in for Media3 Metadata: a list of metadata entries (here ID3 frames).
package p0;

import java.util.List;

public class M {
    public final List<Object> entries;

    public M(List<Object> entries) {
        this.entries = entries;
    }
}
