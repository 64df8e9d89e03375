// Stand-in for the AdMob AdRequest: the request data taken from a request builder (BundleBuilder kind 17).
package p3;

import app.holder.BundleBuilder;

import ads.AdRequestBuilder;

import requests.RequestParcel;

public class e_2 {
    public final RequestParcel parcel;

    public e_2(BundleBuilder builder) {
        this.parcel = new RequestParcel((AdRequestBuilder) builder.delegate);
    }
}
