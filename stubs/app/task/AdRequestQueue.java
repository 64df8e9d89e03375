// Stand-in for the Play services ads request queue (requests: the deque holder).
package app.task;

import com.google.android.gms.internal.ads.Dq;

public final class AdRequestQueue {
    public final Dq requests = new Dq();
}
