// Stand-in for the AdMob internal request data that an AdRequest holds.
package requests;

import ads.AdRequestBuilder;

import ads.client.EvaluationError;

public final class RequestParcel extends EvaluationError {
    public RequestParcel(AdRequestBuilder builder) {
        super(builder);
    }
}
