/*
 * Stores each value passed to accept() in the shared AtomicReference, replacing the previous one,
 * so anyone reading that reference sees the most recent value.
 */
package adapters;

import java.util.concurrent.atomic.AtomicReference;

/** Observer that keeps the latest value it is given in its reference (kind 25: a web script's result). */
public final class ReferenceSetter {
    public final int kind;
    public final AtomicReference reference;

    public ReferenceSetter(int kind, AtomicReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    public void accept(Object value) {
        // set() makes the new value visible to other threads that read the same reference.
        reference.set(value);
    }
}
