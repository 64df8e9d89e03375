// Stand-in for Media3 MediaSessionLegacyStub as the media button receiver target (legacy: the stub).
package app.dispatch2;

public class MediaSessionStub {
    public final LegacyStub legacy;

    public MediaSessionStub(LegacyStub legacy) {
        this.legacy = legacy;
    }
}
