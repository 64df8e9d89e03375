// Stand-in for the UMP consent SDK's Dagger component (its providers).
package consentform;

public final class ConsentComponent {
    public Object core;
    public Object formCache;
    public Object executorProvider;
    public Object dispatcher;
    public Object contextProvider;
    public Object loaderProvider;
}
