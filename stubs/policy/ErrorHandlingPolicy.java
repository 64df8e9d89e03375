// Stand-in for the R8-merged lambda class q5.d_2 (MediaSession.Callback kind 4, DefaultLoadErrorHandlingPolicy kind 18).
package policy;

public class ErrorHandlingPolicy extends q5.d_2 {
    public ErrorHandlingPolicy(int kind) {
        super(kind);
    }
}
