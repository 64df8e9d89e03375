// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder (v ignored text selection flags, k preferred text language).
package Q0;

public class i_2 {
    public int v;
    public String w;

    /**
     * Stores the tag as given; Media3 normalizes it and keeps a list.
     */
    public i_2 k(String language) {
        w = language;
        return this;
    }
}
