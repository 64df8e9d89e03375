// Stand-in for the Play services MobileAds singleton: starts the SDK through its settings manager and
// tells the waiting listeners when it is initialized.
package adsclient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.client.MobileAdsSettingManager;
import ads.client.MobileAdsSettingsProxy;

import adinit.InitCompleteListener;

import com.google.android.gms.internal.ads.q9_2;

import config.AdConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import adsutil.AdsLogger;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object listenerLock = new Object();
    public final Object settingManagerLock = new Object();
    public final ArrayList<InitCompleteListener> pendingListeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public MobileAdsSettingManager settingManager;
    public final AdConstants requestConfiguration = new AdConstants();
    // The same configuration, under the name the request builder reads.
    public final AdConstants constants = this.requestConfiguration;
    private final Map<String, q9_2> statuses = new LinkedHashMap<>();

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    // Binds the settings manager once; it lives in this process, so its own interface is used.
    public void ensureSettingManager(Context context) throws RemoteException {
        if (this.settingManager != null) {
            return;
        }
        IBinder binder = new LocalSettingManager(context);
        IInterface local = binder.queryLocalInterface(LocalSettingManager.DESCRIPTOR);
        if (local instanceof MobileAdsSettingManager) {
            this.settingManager = (MobileAdsSettingManager) local;
        } else {
            this.settingManager = new MobileAdsSettingsProxy(binder);
        }
    }

    public void initializeOnCallingThread(Context context) {
        try {
            ensureSettingManager(context);
            this.settingManager.initialize();
        } catch (RemoteException | RuntimeException e) {
            AdsLogger.warn("MobileAdsSettingManager initialization failed", e);
        }
    }

    // Init callback: records the adapter statuses and tells every waiting listener.
    public void onInitialized(List adapterStatuses) {
        ArrayList<InitCompleteListener> listeners;
        synchronized (this.listenerLock) {
            this.statuses.clear();
            for (Object o : adapterStatuses) {
                q9_2 status = (q9_2) o;
                this.statuses.put(status.a, status);
            }
            this.isInitializing = false;
            this.isInitialized = true;
            listeners = new ArrayList<>(this.pendingListeners);
            this.pendingListeners.clear();
        }
        for (InitCompleteListener listener : listeners) {
            listener.onInitializationComplete(new LinkedHashMap<>(this.statuses));
        }
    }

    public void notifyAlreadyInitialized() {
        AdsLogger.info("MobileAds is already initialized");
    }
}
