// Stand-in for a Play services ads flag group: the JavaScript engine flags.
package com.google.android.gms.internal.ads;

public final class y7_2 {
    public static final a7_2 d = new a7_2("gads:js_engine:monitor:enabled", false);
}
