// Stand-in for Media3 MediaSessionStub.ControllerPlayerTask forwarding to a consumer of the player.
package app.dispatch2;

public interface Forwarder {
    void forwardToAccept(Visitor player, Envelope controller);
}
