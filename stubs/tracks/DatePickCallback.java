// Stand-in for Media3 DefaultTrackSelector.Parameters.
package tracks;

/**
 * Keeps only two settings, while Media3's Parameters carry many more.
 */
public class DatePickCallback {
    public final int mode;
    public final String language;

    public DatePickCallback(ParamsBuilder builder) {
        mode = builder.mode;
        language = builder.language;
    }
}
