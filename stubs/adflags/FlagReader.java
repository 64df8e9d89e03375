// Stand-in for the Play services ads flag reader that the ads singletons hold (each caller uses its own name).
package adflags;

import com.google.android.gms.internal.ads.a7_2;

public final class FlagReader {
    public static final FlagReader shared = new FlagReader();

    public Object a(a7_2 flag) {
        return flag.s();
    }

    public Object get(a7_2 flag) {
        return flag.s();
    }

    public Object getFlag(a7_2 flag) {
        return flag.s();
    }
}
