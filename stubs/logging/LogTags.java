// Stand-in for WorkManager ConstraintTrackingWorker's log tag.
package logging;

public final class LogTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
