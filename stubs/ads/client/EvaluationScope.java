// Stand-in for the Play services ads client singleton that holds the device-id helper.
package ads.client;

import util.Hashing;

public final class EvaluationScope {
    public static final EvaluationScope shared = new EvaluationScope();
    public final Hashing hashing = new Hashing();
}
