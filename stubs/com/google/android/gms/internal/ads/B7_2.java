// Stand-in for a Play services ads flag group: which thread runs the SDK initialization.
package com.google.android.gms.internal.ads;

public final class B7_2 {
    public static final a7_2 a = new a7_2("gads:init:init_on_bg_thread:static", false);
    public static final a7_2 b = new a7_2("gads:init:init_on_single_bg_thread:static", false);
}
