// Stand-in for Media3 DefaultTrackSelector (newParams builds upon the parameters, apply sets them).
package tracks;

import android.content.Context;

public class EvaluationScope {
    public DatePickCallback parameters = new DatePickCallback(new ParamsBuilder());

    /**
     * The context is ignored here, while Media3 derives its default parameters from it.
     */
    public EvaluationScope(Context context) {
    }

    public ParamsBuilder newParams() {
        ParamsBuilder builder = new ParamsBuilder();
        builder.mode = parameters.mode;
        builder.language = parameters.language;
        return builder;
    }

    public void apply(DatePickCallback newParameters) {
        parameters = newParameters;
    }
}
