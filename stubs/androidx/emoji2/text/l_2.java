// Stand-in for the AndroidX Emoji2 FontRequest metadata loader under its obfuscated name: C context, E font helper, F lock, J callback, d() fetches the font, b() cleans up.
package androidx.emoji2.text;

import android.content.Context;

import fontload.FontFetcher;
import font.FontResult;
import shared.MetadataLoadCallback;

public class l_2 {
    public final Context C;
    public final FontFetcher E;
    public final Object F = new Object();
    public MetadataLoadCallback J;
    public FontResult font;

    public l_2(Context context, FontFetcher fetcher) {
        this.C = context;
        this.E = fetcher;
    }

    /** The font to load; here none is fetched from a provider, so a missing font reports code 1. */
    public FontResult d() {
        return font != null ? font : new FontResult(null, 0, 400, false, 1);
    }

    public void b() {
        synchronized (F) {
            J = null;
        }
    }
}
