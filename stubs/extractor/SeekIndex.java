// Stand-in for Media3 SeekMap: the duration and whether seeking is possible.
package extractor;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
