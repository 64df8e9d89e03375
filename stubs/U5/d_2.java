// Stand-in for Gson ReflectionAccessFilterHelper (f = getFilterResult): hands on to com.google.gson.internal.ReflectionAccessFilterHelper.
package U5;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ReflectionAccessFilterHelper;

import java.util.List;

public final class d_2 {
    public static ReflectionAccessFilter.FilterResult f(List<ReflectionAccessFilter> filters) {
        // Always checks Object.class; Gson's helper checks the class it is given.
        return ReflectionAccessFilterHelper.getFilterResult(filters, Object.class);
    }
}
