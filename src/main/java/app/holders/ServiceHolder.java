/*
 * Immutable wrapper that keeps one service object, typed as Object, for its readers.
 */
package app.holders;

/** Holds the running download service for its progress tracker. */
public class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
