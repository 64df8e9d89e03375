// Stand-in for Media3 Loader: its load error actions (DONT_RETRY).
package app.compat;

import loading.RetryDecision;

public class LoadRunner {
    public static final RetryDecision RETRY = new RetryDecision(0, -9223372036854775807L);
    public static final RetryDecision DONT_RETRY = new RetryDecision(2, -9223372036854775807L);
}
