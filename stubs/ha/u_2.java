// Stand-in for OkHttp's MultipartBody.Builder (obfuscated name): p sets the type, b adds a field, d builds.
package ha;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class u_2 {
    public final MultipartBody.Builder builder = new MultipartBody.Builder();

    public void p(MediaType type) {
        builder.setType(type);
    }

    public void b(String name, String value) {
        builder.addFormDataPart(name, value);
    }

    public w_2 d() {
        return new w_2(builder.build());
    }
}
