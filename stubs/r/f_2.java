// Stand-in for AndroidX arch SafeIterableMap under its obfuscated name: the entries in order, and E the iterators open on it.
package r;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public class f_2 {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public final WeakHashMap<Object, Boolean> E = new WeakHashMap<>();
}
