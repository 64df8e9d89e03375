// Stand-in for OkHttp OkHttpClient: hands on to okhttp3.OkHttpClient built with the builder's cache.
package http;

import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(ClientBuilder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        if (builder.cache != null) {
            okBuilder.cache(builder.cache.cache);
        }
        this.client = okBuilder.build();
    }
}
