// Stand-in for Glide DiskCacheWriteLocker.WriteLockPool under a renamed name: keeps up to max released locks for reuse.
package pool;

import java.util.ArrayDeque;

import locks.KeyLock;

public class LockPool {
    final int max;
    final ArrayDeque<KeyLock> pool = new ArrayDeque<>();

    public LockPool(int max) {
        this.max = max;
    }

    public KeyLock obtain() {
        synchronized (pool) {
            KeyLock lock = pool.poll();
            return lock != null ? lock : new KeyLock();
        }
    }

    public void recycle(KeyLock lock) {
        synchronized (pool) {
            if (pool.size() < max) {
                pool.offer(lock);
            }
        }
    }
}
