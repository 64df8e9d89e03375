// Stand-in for the UMP consent SDK's Dagger DoubleCheck: makes its provider's value once.
package consentform;

public final class CachedProvider {
    private final Object provider;
    private Object value;
    private boolean made;

    private CachedProvider(Object provider) {
        this.provider = provider;
    }

    public static CachedProvider of(Object provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }

    /**
     * Unlike Dagger's DoubleCheck, the provider is kept and recursion goes unchecked.
     */
    public synchronized Object get() {
        if (!this.made) {
            this.value = ValueFactory.valueOf(this.provider);
            this.made = true;
        }
        return this.value;
    }
}
