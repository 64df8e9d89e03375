// Stand-in for the Play services ads request argument handed to a result receiver (nh.p).
package com.google.android.gms.internal.ads;

public final class ac {
}
