/*
 * Callback interface whose single method receives an Envelope.
 */
package app.dispatch2;

public interface ResultHandler {
    void handle(Envelope scope);
}
