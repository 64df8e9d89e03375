// Stand-in for the Media3 ProgressiveMediaExtractor.Factory lambda over an extractors factory (kind 20).
package A8;

public class K_2 {
    public final int kind;
    public final Object extractorsFactory;

    public K_2(int kind, Object extractorsFactory) {
        this.kind = kind;
        this.extractorsFactory = extractorsFactory;
    }
}
