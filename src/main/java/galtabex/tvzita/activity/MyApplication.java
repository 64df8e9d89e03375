/*
 * Sets up process-wide state when the app starts. attachBaseContext installs secondary dex files
 * on VMs that lack built-in multidex. onCreate then seeds first-run preferences, starts analytics,
 * replaces the StrictMode VM policy, creates the local database tables and starts OneSignal. On
 * non-TV devices whose stored ad network is "admob" it also starts the mobile ads SDK once. That
 * start is guarded by MobileAdsManager's two locks and its isInitializing/isInitialized flags, so
 * a second start only queues a listener or reports completion.
 */
package galtabex.tvzita.activity;

import consent.ConsentManager;

import lazyinit.LazyHolder;

import app.time.DexInstaller;

import adinit.InitCompleteListener;

import database.LocalDatabase;

import utils.AppUtils;

import config.AppConstants;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.internal.ads.B7_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.tl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.internal.OneSignalImp;

import java.io.File;
import java.util.HashSet;

import adsclient.AdsClientConfig;
import adsclient.AdsInitRunnable;
import adsclient.MobileAdsManager;

import adsutil.AdsExecutors;
import adsutil.AdsLogger;

import galtabex.tvzita.R;

public class MyApplication extends Application {

    /**
     * Also runs the superclass onCreate, which onCreate itself never calls, so this must stay its
     * first step. Only on the first launch (is_first_instance missing or true) does it write the
     * storage id and storage path and flip the flag to false, so later launches leave the stored
     * values alone. Any failure is printed and startup continues.
     */
    public final void initDefaultPreferences() {
        super.onCreate();
        try {
            SharedPreferences streamBoxPrefs = getSharedPreferences(getString(R.string.shared_preference_name), 0);
            boolean isFirstInstance = streamBoxPrefs.getBoolean(getString(R.string.is_first_instance), true);
            if (isFirstInstance) {
                SharedPreferences.Editor editor = streamBoxPrefs.edit();
                editor.putString(getString(R.string.storage_id), "47641297");
                editor.putString(getString(R.string.storage_path), "galtabex.tvzita");
                editor.putBoolean(getString(R.string.is_first_instance), false);
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        HashSet installedApks = DexInstaller.installedApk;
        Log.i("MultiDex", "Installing application");
        // This runs before any other app code, so secondary dex files are on the class path before
        // classes in them are loaded. When the VM already loads them natively, nothing is
        // installed.
        if (DexInstaller.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // getApplicationInfo can throw on a test Context; the resulting null ends the
                    // method without installing.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Installs from the APK path and the app data directory. Any failure is rethrown
                // as a RuntimeException, which stops the app from starting rather than letting it
                // run with classes missing.
                DexInstaller.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        initDefaultPreferences();
        FirebaseAnalytics.getInstance(this.getApplicationContext());
        // An empty builder enables no checks, so this replaces any earlier VM policy with one that
        // flags nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            LocalDatabase db = new LocalDatabase(getApplicationContext());
            SQLiteDatabase database = db.getWritableDatabase();
            // Calls onCreate on the opened database explicitly, on every launch. Any exception is
            // only printed, and startup goes on.
            db.onCreate(database);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String APP_PACKAGE_NAME = getString(R.string.ad_consent);
        LazyHolder consentManager = ConsentManager.instanceHolder;
        ((OneSignalImp) ConsentManager.instanceHolder.getValue()).initWithContext(this, APP_PACKAGE_NAME);

        Context appContext = this.getApplicationContext();
        // A missing ad_network key yields "", which never equals "admob", so ads stay off until a
        // value is saved.
        AppConstants.adNetwork = getSharedPreferences(AppUtils.PREFS, 0).getString("ad_network", "");
        // Mobile ads are only set up on non-TV devices when AdMob is the configured network.
        if (!AppUtils.isTvDevice(appContext) && AppConstants.adNetwork.equals("admob")) {
            InitCompleteListener initializationListener = new InitCompleteListener();
            MobileAdsManager mobileAds = MobileAdsManager.getInstance();
            // Under listenerLock, a start already in progress just gets the listener queued and a
            // finished one is reported at once. Only the first caller marks isInitializing and
            // goes on. Both early returns also end onCreate, so any step added after this block
            // would be skipped in those cases.
            synchronized (mobileAds.listenerLock) {
                if (mobileAds.isInitializing) {
                    mobileAds.pendingListeners.add(initializationListener);
                    return;
                }
                if (mobileAds.isInitialized) {
                    mobileAds.notifyAlreadyInitialized();
                    return;
                }
                mobileAds.isInitializing = true;
                mobileAds.pendingListeners.add(initializationListener);
            }
            synchronized (mobileAds.settingManagerLock) {
                // A RemoteException while preparing the setting manager is only logged;
                // initialization still proceeds to the thread choice below.
                try {
                    mobileAds.ensureSettingManager(appContext);
                    mobileAds.settingManager.registerInitializationListener(new tl(1, mobileAds));
                    mobileAds.settingManager.setAdapterCreator(new ja_2());
                    mobileAds.requestConfiguration.getClass();
                    mobileAds.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                d7_2.a(appContext);
                // Pick the thread that runs the SDK initialisation from the remote flags.
                if (((Boolean) B7_2.a.s()).booleanValue() && ((Boolean) AdsClientConfig.instance.flags.getFlag(d7_2.ya)).booleanValue()) {
                    AdsLogger.info("Initializing on bg thread");
                    AdsExecutors.background.execute(new AdsInitRunnable(mobileAds, appContext, 0));
                } else if (((Boolean) B7_2.b.s()).booleanValue() && ((Boolean) AdsClientConfig.instance.flags.getFlag(d7_2.ya)).booleanValue()) {
                    AdsExecutors.secondary.execute(new AdsInitRunnable(mobileAds, appContext, 1));
                } else {
                    AdsLogger.info("Initializing on calling thread");
                    // When neither flag pair is true, the SDK starts synchronously on the main
                    // thread inside onCreate.
                    mobileAds.initializeOnCallingThread(appContext);
                }
            }
        }
    }
}
