// Stand-in for Firebase components' Deferred.DeferredHandler: gets the provider once it is available.
package app.deferred;

public interface SupplierAssigner {
    void assignFromSupplier(inject.ValueProvider supplier);
}
