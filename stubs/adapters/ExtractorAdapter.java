// Stand-in for the Media3 ProgressiveMediaExtractor.Factory lambda (the same class as A8.K_2).
package adapters;

public class ExtractorAdapter extends A8.K_2 {
    public ExtractorAdapter(int kind, Object extractorsFactory) {
        super(kind, extractorsFactory);
    }
}
