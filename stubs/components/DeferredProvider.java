// Stand-in for Firebase components' OptionalProvider: a provider filled in later, with the handler waiting for it.
package components;

import inject.DeferredHandler;
import inject.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;
    public DeferredHandler handler;
    public ValueProvider delegate;
}
