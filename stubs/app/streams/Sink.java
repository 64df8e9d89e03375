// Stand-in for a callback that receives a session controller's envelope.
package app.streams;

import app.dispatch2.Envelope;

public interface Sink {
    void handle(Envelope envelope);
}
