// Stand-in for a cached Play services ads query signal (valid until expiresAt).
package app.task;

public final class CachedSignal {
    public final Object signal;
    public final long expiresAt;

    public CachedSignal(Object signal, long expiresAt) {
        this.signal = signal;
        this.expiresAt = expiresAt;
    }
}
