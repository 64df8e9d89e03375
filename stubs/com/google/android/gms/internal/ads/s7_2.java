// Stand-in for a Play services ads flag group: the search ads URL path.
package com.google.android.gms.internal.ads;

public final class s7_2 {
    public static final a7_2 d = new a7_2("gads:search_ads:url_path", "www.google.com/search");
}
