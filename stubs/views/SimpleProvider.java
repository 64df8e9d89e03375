// Stand-in for the UMP consent SDK's providers (R8-merged; kind 26 hands on a factory's value,
// kind 27 is a delegate set later).
package views;

import consentform.ValueFactory;

public final class SimpleProvider {
    public final int kind;
    public final Object factory;
    public Object delegate;

    public SimpleProvider(int kind, Object factory) {
        this.kind = kind;
        this.factory = factory;
    }

    public SimpleProvider(int kind) {
        this(kind, null);
    }

    public Object get() {
        if (this.kind == 27) {
            if (this.delegate == null) {
                throw new IllegalStateException();
            }
            return ValueFactory.valueOf(this.delegate);
        }
        return ValueFactory.valueOf(this.factory);
    }
}
