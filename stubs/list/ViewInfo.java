// Stand-in for AndroidX RecyclerView ViewInfoStore.InfoRecord under a renamed name: flags and pre/post layout info, pooled.
package list;

import java.util.ArrayDeque;

import recycler.HolderInfo;

public class ViewInfo {
    public static final Pool pool = new Pool();
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static ViewInfo obtain() {
        ViewInfo info = pool.acquire();
        return info == null ? new ViewInfo() : info;
    }

    /** Keeps up to 20 released records. */
    public static class Pool {
        final ArrayDeque<ViewInfo> free = new ArrayDeque<>();

        public synchronized ViewInfo acquire() {
            return free.poll();
        }

        public synchronized boolean release(ViewInfo info) {
            // Releasing a record already in the pool returns false here; AndroidX's SimplePool
            // throws IllegalStateException instead.
            if (free.size() >= 20 || free.contains(info)) {
                return false;
            }
            return free.add(info);
        }
    }
}
