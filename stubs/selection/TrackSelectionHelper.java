// Stand-in for Media3 DefaultTrackSelector (buildUponParameters, setParameters).
package selection;

import android.content.Context;

public class TrackSelectionHelper {
    public DatePickCallback parameters = new DatePickCallback(new TrackSelectionParamsBuilder());

    public TrackSelectionHelper(Context context) {
    }

    public TrackSelectionParamsBuilder buildUponParameters() {
        TrackSelectionParamsBuilder builder = new TrackSelectionParamsBuilder();
        builder.ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
        builder.preferredTextLanguage = parameters.preferredTextLanguage;
        return builder;
    }

    public void setParameters(DatePickCallback newParameters) {
        // This only stores the parameters, while Media3's DefaultTrackSelector also has the player
        // select tracks again when they change.
        parameters = newParameters;
    }
}
