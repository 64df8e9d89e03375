/*
 * Produces a flag value on demand for CachedFlag's refresh and resolve.
 */
package app.consent;

public interface ValueSupplier {
    Object getValue();
}
