// Stand-in for the Play services ads client util: digests, the hashed device id and the SDK's ad class names.
package util;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class Hashing {
    public static final String AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String AD_VIEW_CLASS = "com.google.android.gms.ads.AdView";
    public static final String BASE_AD_VIEW_CLASS = "com.google.android.gms.ads.BaseAdView";
    public static final String INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.InterstitialAd";
    public static final String AD_MANAGER_AD_VIEW_CLASS = "com.google.android.gms.ads.admanager.AdManagerAdView";
    public static final String SEARCH_AD_VIEW_CLASS = "com.google.android.gms.ads.search.SearchAdView";

    // The hex digest of the text with the given algorithm, or null if it is not available.
    public static String digest(String text, String algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(text.getBytes());
            return String.format(Locale.US, "%0" + md.getDigestLength() * 2 + "x", new BigInteger(1, md.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    // Upper-case MD5 of the device's Android id ("emulator" when it has none).
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "emulator";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(id.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
