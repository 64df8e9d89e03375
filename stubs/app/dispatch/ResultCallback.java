// Stand-in for zxing-android-embedded CaptureManager: the capture screen, its scanner view and whether the caller wants
// the scan image's path; closeAndFinish ends the screen.
package app.dispatch;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ResultCallback {
    public final CaptureActivity activity;
    public final Object view;
    public boolean returnImagePath;

    public ResultCallback(CaptureActivity activity, Object view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Finishes the activity at once; zxing-android-embedded first pauses the scanner view and,
     * while the camera is still open, finishes only after it has closed.
     */
    public void closeAndFinish() {
        activity.finish();
    }
}
