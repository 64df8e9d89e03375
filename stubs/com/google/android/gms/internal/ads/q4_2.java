// Stand-in for the Play services ads signal processor: adds the ad signals ("ms") to a click or
// search URL. The device signals themselves are not rebuilt, so b gives an empty signal string.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class q4_2 {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) throws r4_2 {
        if (uri == null) {
            throw new r4_2("Provided Uri is null.");
        }
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"ms".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.appendQueryParameter("ms", signals).build();
    }

    public Uri a(Uri uri, Context context, WebView view, Object activity) throws r4_2 {
        return d(uri, this.b.e(context));
    }

    public static final class Signals {
        public String e(Context context) throws r4_2 {
            if (context == null) {
                throw new r4_2("Context is null.");
            }
            return "";
        }
    }
}
