// Stand-in for OkHttp OkHttpClient.Builder (cache field): HttpClient builds an okhttp3.OkHttpClient from it.
package http;

public final class ClientBuilder {
    public DiskCache cache;
}
