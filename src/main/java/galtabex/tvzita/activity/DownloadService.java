/*
 * Runs one worker thread that takes items from the head of a shared queue and downloads each with
 * OkHttp. Each download is written through an AES/CTR cipher to its target file and, once done,
 * recorded in LocalDatabase. Every queued item has its File at the same index in targets, and both
 * lists change only while the downloadList lock is held. onStartCommand appends to the queue and
 * starts a worker if none is alive, while STOP sets busy, empties both lists and stops the
 * service. A download that fails or is stopped has its partial file deleted.
 */
package galtabex.tvzita.activity;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import app.callbacks.DownloadProgressTracker;
import app.crypto.CipherKeys;
import app.holders.ServiceHolder;
import app.services.ServiceRef;
import database.LocalDatabase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import models.DownloadItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads movies one after another ("com.mydownload.action.START" or "ADD" with the item, its
 * URL and the target folder and file name; "STOP" cancels all). The queue is shared under three
 * names; each item's progress (0-100) is updated on the main thread, and a finished file is
 * recorded in the database.
 */
public class DownloadService extends Service {
    /**
     * Set in onCreate and never cleared in this class.
     */
    public static DownloadService instance;
    public static final ArrayList downloadList = new ArrayList();
    /**
     * Same list object as downloadList, so clearing or adding through any of the three names
     * affects all of them.
     */
    public static final ArrayList downloadQueue = downloadList;
    public static final ArrayList activeDownloads = downloadList;
    /**
     * Parallel to downloadList: targets.get(i) is the file that downloadList.get(i) is written to.
     */
    private static final ArrayList<File> targets = new ArrayList<>();
    private static final CipherKeys KEYS = new CipherKeys("PLACEHOLDER_KEY!".getBytes(), "nstencryptiv1234".getBytes());

    /** True once a stop was asked for: progress is no longer reported. */
    public Boolean busy = Boolean.FALSE;
    /**
     * Replaced only once the previous worker has ended.
     */
    private Thread worker;

    /** 0 started, 1 progress (percent text in obj), 2 finished. */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Only what == 1 is acted on. obj must be a decimal string, or parseInt throws on the
            // main thread, and the value goes to the item at the head of the queue, which is the
            // one downloading.
            if (message.what == 1 && !downloadList.isEmpty()) {
                ((DownloadItem) downloadList.get(0)).progress = Integer.parseInt((String) message.obj);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches none of the branches below.
        String action = intent == null ? null : intent.getAction();
        if ("com.mydownload.action.STOP".equals(action)) {
            // Set before the lists are cleared, so on its next chunk the worker sees the stop,
            // returns false and deletes its partial file.
            busy = Boolean.TRUE;
            synchronized (downloadList) {
                downloadList.clear();
                targets.clear();
            }
            stopSelf();
            return START_NOT_STICKY;
        }
        if ("com.mydownload.action.START".equals(action) || "com.mydownload.action.ADD".equals(action)) {
            DownloadItem item = (DownloadItem) intent.getSerializableExtra("item");
            File file = new File(intent.getStringExtra("file_path"), intent.getStringExtra("file_name"));
            synchronized (downloadList) {
                downloadList.add(item);
                targets.add(file);
            }
            // A new START or ADD clears an earlier stop, so downloads can go on.
            busy = Boolean.FALSE;
            // While a worker is alive no second one is started; the running worker reads the queue
            // head again after each item.
            if (worker == null || !worker.isAlive()) {
                worker = new Thread(this::downloadAll, "downloads");
                worker.start();
            }
        }
        return START_NOT_STICKY;
    }

    private void downloadAll() {
        OkHttpClient client = new OkHttpClient();
        while (true) {
            DownloadItem item;
            File file;
            synchronized (downloadList) {
                // The head item and its file are read together under the lock. The download itself
                // runs without the lock, so onStartCommand can keep adding.
                if (downloadList.isEmpty()) break;
                item = (DownloadItem) downloadList.get(0);
                file = targets.get(0);
            }
            boolean done = download(client, item, file);
            if (done) {
                // On success the item is pointed at the local file: name takes the file's name,
                // and url and path both take its absolute path before the item is stored.
                item.name = file.getName();
                item.url = file.getAbsolutePath();
                item.path = item.url;
                LocalDatabase database = new LocalDatabase(this);
                database.addDownload(item);
                database.close();
            } else {
                file.delete();
            }
            synchronized (downloadList) {
                // The item is removed only if it is still at the head. After STOP has cleared the
                // lists nothing is removed, and the loop ends at the empty check.
                if (!downloadList.isEmpty() && downloadList.get(0) == item) {
                    downloadList.remove(0);
                    targets.remove(0);
                }
            }
        }
        stopSelf();
    }

    private boolean download(OkHttpClient client, DownloadItem item, File file) {
        DownloadProgressTracker tracker = new DownloadProgressTracker();
        tracker.target = new ServiceRef(new ServiceHolder(this));
        try (Response response = client.newCall(new Request.Builder().url(item.downloadUrl).build()).execute()) {
            // A non-2xx status or a missing body counts as a failure, and the caller then deletes
            // the file.
            if (!response.isSuccessful() || response.body() == null) return false;
            // contentLength is -1 when the server sends no length.
            long total = response.body().contentLength();
            long read = 0;
            byte[] buffer = new byte[8192];
            // Files are stored encrypted (AES/CTR) with the key and IV that PlayerDownloadActivity decrypts with.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEYS.key, "AES"), new IvParameterSpec(KEYS.iv));
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new CipherOutputStream(new FileOutputStream(file), cipher)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked once per read of up to 8192 bytes, so a stop takes effect by the
                    // next chunk.
                    if (Boolean.TRUE.equals(busy)) return false;
                    out.write(buffer, 0, n);
                    read += n;
                    // The fraction is read over total; for example, 250 of 1000 bytes gives 0.25.
                    // With an unknown length it stays at 0.
                    tracker.onProgress(read, total, total > 0 ? (float) read / total : 0f);
                }
            }
            // With no known length, a last report of read out of read at 1.0 marks the download
            // complete.
            if (total <= 0) tracker.onProgress(read, read, 1f);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
