// Stand-in for zxing-android-embedded's start of a BarcodeView: there is no camera, so starting only shows the view.
package app.dispatch;

import android.view.View;

import com.journeyapps.barcodescanner.BarcodeView;

public final class ScannerViewUtils {
    public static void start(BarcodeView view) {
        view.setVisibility(View.VISIBLE);
    }
}
