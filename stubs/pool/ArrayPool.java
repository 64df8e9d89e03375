// Stand-in for Glide ArrayPool: hands out byte arrays and keeps returned ones for reuse.
package pool;

import java.util.ArrayDeque;

public class ArrayPool {
    final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (byte[] array : free) {
            if (array.length >= size) {
                free.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (free.size() < 8) {
            free.add(array);
        }
    }
}
