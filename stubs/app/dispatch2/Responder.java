// Stand-in for Media3 MediaSessionStub.SessionTask as it handles a request (session, controller, sequence).
package app.dispatch2;

public interface Responder {
    Object handleRequest(Pipeline session, Envelope controller, int sequence);
}
