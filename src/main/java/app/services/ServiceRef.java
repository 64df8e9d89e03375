/*
 * Immutable link from the tracker to a holder object, kept as Object.
 */
package app.services;

/** The progress tracker's reference to the download service (through its holder). */
public class ServiceRef {
    public final Object holder;

    public ServiceRef(Object holder) {
        this.holder = holder;
    }
}
