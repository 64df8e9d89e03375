// Stand-in for Media3 MediaSessionStub.ControllerPlayerTask: runs on the session player for a controller.
package app.dispatch2;

public interface ScopeAction {
    void run(Visitor visitor, EvaluationScope scope);
}
