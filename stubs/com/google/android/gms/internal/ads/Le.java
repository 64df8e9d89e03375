// Stand-in for the Play services ads WebView load listener (description, error code, URL, main frame).
// Implementors name the call u or onAdLoaded; each name hands on to the other.
package com.google.android.gms.internal.ads;

public interface Le {
    default void u(String description, int errorCode, String failingUrl, boolean isMainFrame) {
        onAdLoaded(description, errorCode, failingUrl, isMainFrame);
    }

    default void onAdLoaded(String description, int errorCode, String failingUrl, boolean isMainFrame) {
        u(description, errorCode, failingUrl, isMainFrame);
    }
}
