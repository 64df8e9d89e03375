// Stand-in for the UMP consent form cache (the form resources and the form component providers).
package consentform;

public final class FormCache {
    public final CachedProvider resources;
    public final CachedProvider componentProvider;
    public ConsentForm preloadedForm;

    public FormCache(CachedProvider resources, CachedProvider componentProvider) {
        this.resources = resources;
        this.componentProvider = componentProvider;
    }
}
