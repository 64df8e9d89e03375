// Stand-in for the R8-merged lambda class q5.d_2 (MediaSession.Callback kind 4, DefaultLoadErrorHandlingPolicy kind 18).
package policy;

public class RetryPolicy extends q5.d_2 {
    public RetryPolicy(int kind) {
        super(kind);
    }
}
