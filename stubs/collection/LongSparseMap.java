// Stand-in for AndroidX LongSparseArray under a renamed name: sorted long keys with values; removal marks DELETED until compacted.
package collection;

import java.util.Arrays;

public class LongSparseMap {
    public static final Object DELETED = new Object();
    public boolean garbage;
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int size;

    public int size() {
        gc();
        return size;
    }

    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    public long keyAt(int index) {
        gc();
        return keys[index];
    }

    public Object get(long key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i < 0 || values[i] == DELETED ? null : values[i];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Compacts on every new key while deletions are pending; LongSparseArray first reuses a
        // DELETED slot at the insert point and compacts only when the arrays are full.
        gc();
        i = ~Arrays.binarySearch(keys, 0, size, key);
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    void gc() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
