// Stand-in for OkHttp MultipartBody (form bodies for the panel and the IPTV provider): an okhttp3.RequestBody that hands on to a MultipartBody.
package network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ApiRequest extends RequestBody {
    public final MultipartBody body;

    public ApiRequest(MultipartBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
