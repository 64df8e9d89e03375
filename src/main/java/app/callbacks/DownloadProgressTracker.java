/*
 * Reports download progress and also keeps a time or position value, with target and handler
 * holding a different type in each role. With the three-argument constructor, target is a Session
 * and handler is a preference key, and loadSavedPosition and savePosition read and write one long
 * under that key. In the download role, target is a ServiceRef: main-thread calls message the
 * DownloadService's handler directly, and calls from other threads go through a ProgressHandler on
 * the main looper that is created on first need. onProgress sends an opening message once,
 * throttled progress updates, and a completion message. As a SyncTarget, target holds a State and
 * getVersion extrapolates from startTime.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import common.Preconditions;
import app.consent.Session;
import app.handlers.ProgressHandler;
import app.holders.ServiceHolder;
import core.State;
import app.services.ServiceRef;
import app.sync.SyncTarget;
import text.UrlBuilder;
import app.timing.CompatUtils;
import galtabex.tvzita.activity.DownloadService;

// The fields hold different kinds of values depending on which constructor and methods are used.
public final class DownloadProgressTracker implements SyncTarget {

    public boolean started;
    public long startTime;
    public long lastUpdateTime;
    public Object target;
    public Object handler;

    /**
     * defaultValue is stored in startTime and is what loadSavedPosition returns when nothing is
     * stored under key. A null key fails the Preconditions check.
     */
    public DownloadProgressTracker(Session prefs, String key, long defaultValue) {
        this.target = prefs;
        Preconditions.checkNotNull(key);
        this.handler = key;
        this.startTime = defaultValue;
    }

    /**
     * handler is cast to ProgressHandler, so this only works on instances whose handler is null or
     * already a ProgressHandler.
     */
    public void ensureHandler() {
        if (((ProgressHandler) this.handler) != null) {
            return;
        }
        synchronized (DownloadProgressTracker.class) {
            // The second null check inside the class-wide lock stops two threads that both saw
            // null from each creating a handler.
            if (((ProgressHandler) this.handler) == null) {
                this.handler = new ProgressHandler(this, Looper.getMainLooper(), 4);
            }
        }
    }

    @Override
    public void setState(State state) {
        // When already started, the position reached under the old state is folded into startTime
        // first, and the clock is reset, so the new state's rate applies only from this point on.
        if (this.started) {
            setStartTime(getVersion());
        }
        this.target = state;
    }

    @Override
    public State getState() {
        return (State) this.target;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public void onProgress(long numBytes, long totalBytes, float percent) {
        if (!this.started) {
            // On the main thread the service's handler gets what code 0 directly. On any other
            // thread the message goes through ProgressHandler as what code 1 and carries
            // totalBytes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ServiceRef serviceRef = (ServiceRef) this.target;
                Message message = ((DownloadService) ((ServiceHolder) serviceRef.holder).service).messageHandler.obtainMessage();
                message.what = 0;
                ((DownloadService) ((ServiceHolder) serviceRef.holder).service).messageHandler.sendMessage(message);
            } else {
                ensureHandler();
                Message message = ((ProgressHandler) this.handler).obtainMessage();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putLong("totalBytes", totalBytes);
                message.setData(bundle);
                ((ProgressHandler) this.handler).sendMessage(message);
            }
            // Setting started here means the opening message goes out only once per tracker.
            this.started = true;
        }
        // The all -1 case is forwarded unchanged with speed -1, skipping both the throttle and the
        // completion check.
        if (numBytes == -1 && totalBytes == -1 && percent == -1.0f) {
            sendProgressMessage(-1L, -1L, -1.0f, -1.0f);
            return;
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        // Throttle: an update goes out when at least 100 ms have passed since the last one, or
        // when the transfer is complete. For example, a call 40 ms after the last update at half
        // the total sends nothing.
        if (elapsed >= 100 || numBytes == totalBytes || percent >= 1.0f) {
            // A zero interval is raised to 1 ms to avoid dividing by zero. Speed is bytes since
            // the last update per millisecond, computed in integer division before widening to
            // float. For example, (5000 - 1000) / 200 gives 20.
            long interval = elapsed == 0 ? elapsed + 1 : elapsed;
            sendProgressMessage(numBytes, totalBytes, percent, (numBytes - this.lastUpdateTime) / interval);
            // In this role, startTime holds the wall-clock time of the last sent update and
            // lastUpdateTime holds its byte count.
            this.startTime = System.currentTimeMillis();
            this.lastUpdateTime = numBytes;
        }
        // Completion is signalled only from background threads. A main-thread caller gets just the
        // percent forwarded by sendProgressMessage.
        if ((numBytes == totalBytes || percent >= 1.0f) && Looper.myLooper() != Looper.getMainLooper()) {
            ensureHandler();
            Message finishedMessage = ((ProgressHandler) this.handler).obtainMessage();
            finishedMessage.what = 3;
            ((ProgressHandler) this.handler).sendMessage(finishedMessage);
        }
    }

    @Override
    public long getVersion() {
        long position = this.startTime;
        if (this.started) {
            // Elapsed time since lastUpdateTime is added to startTime. At rate 1.0 it goes through
            // CompatUtils.scale, otherwise it is multiplied by state.factor. Before start,
            // startTime is returned as it is.
            long elapsed = SystemClock.elapsedRealtime() - this.lastUpdateTime;
            State state = (State) this.target;
            position += state.rate == 1.0f ? CompatUtils.scale(elapsed) : elapsed * state.factor;
        }
        return position;
    }

    public void sendProgressMessage(long numBytes, long totalBytes, float percent, float speed) {
        // A main-thread call skips the bundle and forwards only percent. Other threads send what
        // code 2 with all four values.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyPercent(percent);
            return;
        }
        ensureHandler();
        Message obtainMessage = ((ProgressHandler) this.handler).obtainMessage();
        obtainMessage.what = 2;
        Bundle bundle = new Bundle();
        bundle.putLong("numBytes", numBytes);
        bundle.putLong("totalBytes", totalBytes);
        bundle.putFloat("percent", percent);
        bundle.putFloat("speed", speed);
        obtainMessage.setData(bundle);
        ((ProgressHandler) this.handler).sendMessage(obtainMessage);
    }

    public void notifyPercent(float percent) {
        ServiceRef serviceRef = (ServiceRef) this.target;
        // Nothing is sent unless busy is exactly FALSE, so a null busy value also suppresses the
        // update.
        if (Boolean.FALSE.equals(((DownloadService) ((ServiceHolder) serviceRef.holder).service).busy)) {
            ServiceHolder serviceHolder = (ServiceHolder) serviceRef.holder;
            Message obtainMessage = ((DownloadService) serviceHolder.service).messageHandler.obtainMessage();
            obtainMessage.what = 1;
            // The cast truncates: a percent of 0.425 gives 42.5 and becomes 42.
            obtainMessage.obj = UrlBuilder.format(new StringBuilder(), (int) (percent * 100.0f), "");
            ((DownloadService) serviceHolder.service).messageHandler.sendMessage(obtainMessage);
        }
    }

    public void setStartTime(long time) {
        this.startTime = time;
        if (this.started) {
            // Resetting the reference time makes getVersion measure elapsed time from the new
            // startTime.
            this.lastUpdateTime = SystemClock.elapsedRealtime();
        }
    }

    public void start() {
        if (this.started) {
            return;
        }
        this.lastUpdateTime = SystemClock.elapsedRealtime();
        this.started = true;
    }

    public long loadSavedPosition() {
        // The first call reads the stored value, with startTime as the default, and caches it in
        // lastUpdateTime. Later calls return the cache without reading preferences again.
        if (!this.started) {
            this.started = true;
            this.lastUpdateTime = ((Session) this.target).getPreferences().getLong((String) this.handler, this.startTime);
        }
        return this.lastUpdateTime;
    }

    public void savePosition(long position) {
        SharedPreferences.Editor edit = ((Session) this.target).getPreferences().edit();
        edit.putLong((String) this.handler, position);
        // apply commits in the background. The cached value is updated too, so a later
        // loadSavedPosition returns this position.
        edit.apply();
        this.lastUpdateTime = position;
    }

    /**
     * Leaves target and handler null, so every method that casts target needs it assigned first.
     */
    public DownloadProgressTracker() {
    }
}
