// Stand-in for the Play services ads IMobileAdsSettingManager binder interface. The calls that the
// proxy does not send have defaults that do nothing, as a remote manager would ignore them.
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.u9_2;

import java.util.Collections;
import java.util.List;

import wrapper.WrappedObject;

public interface MobileAdsSettingManager extends IInterface {
    void initialize();

    void setSettings(SettingsParcel settings);

    void setPluginName(String pluginName);

    void setAdapterCreator(la_2 adapterCreator);

    List getAdUnitInfos();

    void setInitCallback(u9_2 callback);

    void setAppMutedCallback(WrappedObject wrappedObject, String s);

    // MobileAds registers its initialization listener under this name.
    default void registerInitializationListener(u9_2 callback) {
        setInitCallback(callback);
    }

    default void setAppVolume(float volume) {
    }

    default void applySetting(String setting) {
    }

    default void setAppMuted(boolean muted) {
    }

    default void attachObject(WrappedObject wrappedObject, String s) {
    }

    default float getAppVolume() {
        return 1.0f;
    }

    default boolean isAppMuted() {
        return false;
    }

    default String getVersionString() {
        return "";
    }

    default void registerSetting(String setting) {
    }

    default void openDebugMenu() {
    }

    default void setAdInspectorClosedListener(AdInspectorClosedListener listener) {
    }

    default void setFeatureEnabled(boolean enabled) {
    }
}
