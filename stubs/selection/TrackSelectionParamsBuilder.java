// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder.
package selection;

public class TrackSelectionParamsBuilder {
    public int ignoredTextSelectionFlags;
    public String preferredTextLanguage;

    public TrackSelectionParamsBuilder setPreferredTextLanguage(String language) {
        // The language is stored as given, while Media3's builder normalizes the code and keeps it
        // as a one-item list.
        preferredTextLanguage = language;
        return this;
    }
}
