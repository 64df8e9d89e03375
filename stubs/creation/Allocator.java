// Stand-in for Gson UnsafeAllocator: hands on to com.google.gson.internal.UnsafeAllocator.
package creation;

import com.google.gson.internal.UnsafeAllocator;

public final class Allocator {
    public static final Allocator INSTANCE = new Allocator();

    public Object allocate(Class type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
