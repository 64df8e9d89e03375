// Stand-in for Glide DiskCacheWriteLocker.WriteLock under a renamed name: a lock and how many threads hold or wait for it.
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class KeyLock {
    public final Lock lock = new ReentrantLock();
    public int holders;
}
