package api;

import network.ApiRequest;
import okhttp3.MultipartBody;

/** Builds the provider sign-in form (user name and password). */
public class ApiClient {

    public static ApiRequest buildLoginRequest(String username, String password) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        return new ApiRequest(builder.build());
    }
}
