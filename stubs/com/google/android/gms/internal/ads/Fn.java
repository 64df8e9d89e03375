// Stand-in for a Play services ads internal exception (code and message), e.g. a WebView load failure.
package com.google.android.gms.internal.ads;

public final class Fn extends Exception {
    public final int code;

    public Fn(int code, String message) {
        super(message);
        this.code = code;
    }
}
