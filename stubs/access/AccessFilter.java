// Stand-in for Gson ReflectionHelper.RecordHelper (the helper ReflectionHelper picks for this Java): hands on to Gson's ReflectionHelper.
package access;

import com.google.gson.internal.reflect.ReflectionHelper;

public final class AccessFilter {
    public boolean isRecord(Class<?> raw) {
        return ReflectionHelper.isRecord(raw);
    }
}
