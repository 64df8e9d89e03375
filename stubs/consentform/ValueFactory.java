// Stand-in for the UMP consent SDK's Dagger InstanceFactory (a provider of a fixed value).
package consentform;

import inject.ProviderFactory;

import views.SimpleProvider;

public final class ValueFactory {
    public final int kind;
    public final Object value;

    /**
     * Unlike Dagger's InstanceFactory.create, a null value is accepted here, and get then returns
     * null.
     */
    public ValueFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    // The value of any of the consent SDK's providers.
    public static Object valueOf(Object provider) {
        if (provider instanceof ValueFactory) {
            return ((ValueFactory) provider).get();
        }
        if (provider instanceof CachedProvider) {
            return ((CachedProvider) provider).get();
        }
        if (provider instanceof SimpleProvider) {
            return ((SimpleProvider) provider).get();
        }
        if (provider instanceof ProviderFactory) {
            return ((ProviderFactory) provider).get();
        }
        return provider;
    }
}
