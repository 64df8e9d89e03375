// Stand-in for a Hilt/Dagger application-context provider.
package provider;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return context.getApplicationContext();
    }
}
