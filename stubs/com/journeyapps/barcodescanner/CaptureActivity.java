// Stand-in for zxing-android-embedded CaptureActivity: no camera is rebuilt, the screen only returns a result set on it.
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
