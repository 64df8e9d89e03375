/*
 * Handler tied to the looper it is given, so handleMessage runs on that looper's thread whatever
 * thread posted the message. It finds the download service through tracker.target. Codes 1 and 3
 * become empty messages 0 and 2 on the service's messageHandler, and the percent of code 2 goes to
 * the tracker.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.callbacks.DownloadProgressTracker;
import app.holders.ServiceHolder;
import app.services.ServiceRef;
import galtabex.tvzita.activity.DownloadService;

/**
 * Kind 4: brings a download's progress from the download thread to the main thread: 1 started,
 * 2 progress (percent in the data), 3 finished; the service's handler is told in turn.
 */
public class ProgressHandler extends Handler {
    public final DownloadProgressTracker tracker;
    public final int kind;

    public ProgressHandler(DownloadProgressTracker tracker, Looper looper, int kind) {
        super(looper);
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // The chain assumes tracker.target is a ServiceRef whose holder is a ServiceHolder around
        // a DownloadService; anything else throws ClassCastException before the switch.
        DownloadService service = (DownloadService) ((ServiceHolder) ((ServiceRef) tracker.target).holder).service;
        switch (message.what) {
            case 1:
                service.messageHandler.sendEmptyMessage(0);
                return;
            case 2:
                // A message without a percent float reads as 0.0, Bundle's default.
                tracker.notifyPercent(message.getData().getFloat("percent"));
                return;
            case 3:
                service.messageHandler.sendEmptyMessage(2);
                return;
            // Unknown codes are dropped.
            default:
        }
    }
}
