// Stand-in for the Play services ads search-ad WebView loader (request data, signal processor, WebView).
package app.ads;

import android.content.Context;
import android.webkit.WebView;

import app.ads.request.AdRequestData;

import com.google.android.gms.internal.ads.q4_2;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class StreamLoader {
    public final Context context;
    public final AdRequestData requestData;
    public final Future adDataFuture = CompletableFuture.completedFuture(new q4_2());
    public q4_2 adDataProcessor;
    public WebView webView;
    private final String baseUrl;

    public StreamLoader(Context context, AdRequestData requestData, String baseUrl) {
        this.context = context;
        this.requestData = requestData;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }
}
