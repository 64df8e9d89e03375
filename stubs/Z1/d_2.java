// Stand-in for AndroidX SavedStateRegistry under its obfuscated name: a attached, b restored, d the providers by key, e the restored state, f saving allowed.
package Z1;

import android.os.Bundle;

import r.f_2;

public class d_2 {
    public boolean a;
    public boolean b;
    public final f_2 d = new f_2();
    public Bundle e;
    public boolean f = true;

    public void registerSavedStateProvider(String key, c_2 provider) {
        if (d.map.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        d.map.put(key, provider);
    }
}
