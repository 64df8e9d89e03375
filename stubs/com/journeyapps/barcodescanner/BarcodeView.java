// Stand-in for zxing-android-embedded BarcodeView: the camera preview is not rebuilt, this is an empty frame.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BarcodeView extends FrameLayout {
    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
