// Stand-in for a Hilt/Dagger application-context provider.
package provider;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context.getApplicationContext();
    }
}
