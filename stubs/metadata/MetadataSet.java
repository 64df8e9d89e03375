// Stand-in for Media3 Metadata (the same class as p0.M).
package metadata;

import java.util.List;

public class MetadataSet extends p0.M {
    public MetadataSet(List<Object> entries) {
        super(entries);
    }
}
