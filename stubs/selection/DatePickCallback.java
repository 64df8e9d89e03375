// Stand-in for Media3 DefaultTrackSelector.Parameters.
package selection;

/**
 * Holds only the two text settings, while Media3's Parameters hold every track-selection setting.
 */
public class DatePickCallback {
    public final int ignoredTextSelectionFlags;
    public final String preferredTextLanguage;

    public DatePickCallback(TrackSelectionParamsBuilder builder) {
        ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        preferredTextLanguage = builder.preferredTextLanguage;
    }
}
