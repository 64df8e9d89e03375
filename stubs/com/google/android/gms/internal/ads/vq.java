// Stand-in for the Play services ads optional click-signal appender.
package com.google.android.gms.internal.ads;

public final class vq extends q4_2 {
}
