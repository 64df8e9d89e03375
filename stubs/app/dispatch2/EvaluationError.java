// Stand-in for Media3 SessionResult (the same class as app.dispatch2.CommandResult).
package app.dispatch2;

public class EvaluationError extends CommandResult {
    public EvaluationError(int resultCode) {
        super(resultCode);
    }
}
