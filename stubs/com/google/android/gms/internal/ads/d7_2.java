// Stand-in for the Play services ads flag registry: the flags the app reads, with their defaults.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class d7_2 {
    static volatile SharedPreferences prefs;

    public static final a7_2 a5 = new a7_2("gads:adapter_error_code_mapping:enabled", false);
    public static final a7_2 N0 = new a7_2("gads:activity_tracker:background_delay_ms", 3000L);
    public static final a7_2 R5 = new a7_2("gads:preload_pool:logging:enabled", false);
    public static final a7_2 I3 = new a7_2("gads:webview_error_reporting:enabled", false);
    public static final a7_2 nb = new a7_2("gads:tagging:optional_click_signal:enabled", false);
    public static final a7_2 Pa = new a7_2("gads:overlay_display:enabled", false);
    public static final a7_2 ya = new a7_2("gads:init:init_on_bg_thread", false);

    // Loads the stored flag values; flags read before this keep their defaults.
    public static void a(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
        }
    }
}
