// Stand-in for Media3 MediaSessionStub.SessionTask: evaluates a request for a controller.
package app.dispatch2;

public interface ScopeEvaluation {
    Object evaluate(Evaluator session, EvaluationScope controller, int sequence);
}
