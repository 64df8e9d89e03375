// Stand-in for the R8-merged lambda class q5.d_2 (MediaSession.Callback kind 4, DefaultLoadErrorHandlingPolicy kind 18).
package executor;

public class ExecutorHolder extends q5.d_2 {
    public ExecutorHolder(int kind) {
        super(kind);
    }
}
