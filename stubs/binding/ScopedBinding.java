// Stand-in for Firebase In-App Messaging's BindingWrapper factory: one display mode's layout config, inflater and message.
package binding;

public final class ScopedBinding implements provider.Provider {
    public final javax.inject.Provider<Object> configProvider;
    public final javax.inject.Provider<Object> inflaterProvider;
    public final javax.inject.Provider<Object> messageProvider;
    public final int mode;
    public Object config;
    public Object inflater;
    public Object message;

    public ScopedBinding(javax.inject.Provider<Object> configProvider, javax.inject.Provider<Object> inflaterProvider,
            javax.inject.Provider<Object> messageProvider, int mode) {
        this.configProvider = configProvider;
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
        this.mode = mode;
    }

    @Override
    public Object get() {
        this.config = this.configProvider.get();
        this.inflater = this.inflaterProvider.get();
        this.message = this.messageProvider.get();
        return this;
    }
}
