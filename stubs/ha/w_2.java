// Stand-in for OkHttp MultipartBody (obfuscated name): a built form body; f is the form type.
package ha;

import network.ApiRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class w_2 extends ApiRequest {
    public static final MediaType f = MultipartBody.FORM;

    public w_2(MultipartBody body) {
        super(body);
    }
}
