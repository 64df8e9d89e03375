// Stand-in for Media3 MediaSessionImpl (the same class as app.dispatch2.SessionImpl).
package app.dispatch2;

public class Pipeline extends SessionImpl {
    public Pipeline(LegacyStub legacyStub) {
        super(legacyStub);
    }
}
