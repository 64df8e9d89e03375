// Stand-in for the Play services ads request deque holder (a: queued request futures).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class Dq {
    public final ArrayDeque a = new ArrayDeque();
}
