// Stand-in for Media3 Loader.LoadErrorAction: retry or not, and after how long.
package loading;

public class RetryDecision {
    public final int type;
    public final long retryDelayMillis;

    public RetryDecision(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
