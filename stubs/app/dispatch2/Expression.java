// Stand-in for Media3 MediaSessionStub's helpers: the media item index a controller means (argumentAt), and
// sending a session result to a controller (respond).
package app.dispatch2;

public class Expression {
    public int argumentAt(EvaluationScope controller, Visitor player, int index) {
        return index;
    }

    /**
     * Empty in this stub, so the controller never receives the result; in Media3 the result is
     * sent to the controller's callback under the given sequence number.
     */
    public static void respond(Envelope controller, int sequence, CommandResult result) {
    }
}
