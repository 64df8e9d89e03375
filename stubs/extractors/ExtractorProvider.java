// Stand-in for the Media3 ProgressiveMediaExtractor.Factory lambda (the same class as A8.K_2).
package extractors;

public class ExtractorProvider extends A8.K_2 {
    public ExtractorProvider(int kind, Object extractorsFactory) {
        super(kind, extractorsFactory);
    }
}
