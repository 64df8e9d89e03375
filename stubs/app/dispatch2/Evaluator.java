// Stand-in for Media3 MediaSessionImpl (the same class as app.dispatch2.SessionImpl).
package app.dispatch2;

public class Evaluator extends Pipeline {
    public Evaluator(LegacyStub legacyStub) {
        super(legacyStub);
    }
}
