// Stand-in for the Play services ads settings manager service that MobileAds binds: it keeps the app's
// volume, mute and request settings and reports the SDK as initialized (no ads are served).
package adsclient;

import android.content.Context;

import ads.client.MobileAdsSettingsStub;
import ads.client.SettingsParcel;

import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.u9_2;

import java.util.ArrayList;
import java.util.List;

import wrapper.WrappedObject;

final class LocalSettingManager extends MobileAdsSettingsStub {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";

    private final Context context;
    private final List<q9_2> statuses = new ArrayList<>();
    private u9_2 initCallback;
    private boolean initialized;
    private float volume = 1.0f;
    private boolean muted;
    SettingsParcel settings;
    la_2 adapterCreator;
    String pluginName;

    LocalSettingManager(Context context) {
        this.context = context;
    }

    @Override
    public void initialize() {
        u9_2 callback;
        synchronized (this) {
            if (!this.initialized) {
                this.initialized = true;
                this.statuses.add(new q9_2("com.google.android.gms.ads.MobileAds", true, 0, this.context.getPackageName()));
            }
            callback = this.initCallback;
        }
        if (callback != null) {
            callback.b(new ArrayList<>(this.statuses));
        }
    }

    @Override
    public void setInitCallback(u9_2 callback) {
        boolean ready;
        synchronized (this) {
            this.initCallback = callback;
            ready = this.initialized;
        }
        if (ready && callback != null) {
            callback.b(new ArrayList<>(this.statuses));
        }
    }

    @Override
    public void setSettings(SettingsParcel settings) {
        this.settings = settings;
    }

    @Override
    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public void setAdapterCreator(la_2 adapterCreator) {
        this.adapterCreator = adapterCreator;
    }

    @Override
    public synchronized List getAdUnitInfos() {
        return new ArrayList<>(this.statuses);
    }

    @Override
    public void setAppMutedCallback(WrappedObject wrappedObject, String s) {
    }

    @Override
    public void setAppVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getAppVolume() {
        return this.volume;
    }

    @Override
    public void setAppMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isAppMuted() {
        return this.muted;
    }

    /**
     * A fixed string in this stub, where the real settings manager reports the version of the ads
     * SDK it runs.
     */
    @Override
    public String getVersionString() {
        return "afma-sdk-a-v0.0.0";
    }
}
