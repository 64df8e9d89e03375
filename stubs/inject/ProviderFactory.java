// Stand-in for the UMP consent SDK's factories (kind 3: the consent form, kind 4: the form loader).
package inject;

import consentform.ConsentForm;

public final class ProviderFactory {
    public final Object[] dependencies;
    public final int kind;

    public ProviderFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.dependencies = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    public Object get() {
        return this.kind == 3 ? new ConsentForm() : this;
    }
}
