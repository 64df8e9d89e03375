// Stand-in for Firebase components' Deferred.DeferredHandler: gets the provider once it is available.
package inject;

public interface DeferredHandler {
    void handle(ValueProvider provider);
}
