/*
 * Client side of the IMobileAdsSettingManager binder interface. Each implemented method takes a
 * parcel from a2 and writes its arguments. It then passes the parcel to i4 with a fixed code, or
 * to a4 when a result is read back. The codes used here (1, 6, 11, 12, 13, 14, 18) match cases in
 * MobileAdsSettingsStub.Q4, so the order of the arguments written here must match the order the
 * stub reads them.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.q9_2;
import com.google.android.gms.internal.ads.u9_2;

import java.util.ArrayList;
import java.util.List;

import wrapper.WrappedObject;

public final class MobileAdsSettingsProxy extends c5_2 implements MobileAdsSettingManager
{
    public MobileAdsSettingsProxy(final IBinder iBinder)
    {
        super(
                iBinder,
                "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager",
                0
        );
    }

    @Override
    public final void setSettings(final SettingsParcel settings)
    {
        final Parcel data = a2();
        // Code 14. The stub reads this value through e5_2.a with SettingsParcel.CREATOR.
        e5_2.c(data, settings);
        i4(data, 14);
    }

    @Override
    public final void setPluginName(final String pluginName)
    {
        final Parcel data = a2();
        // Code 18 carries only the plugin name string.
        data.writeString(pluginName);
        i4(data, 18);
    }

    @Override
    public final void setAdapterCreator(final la_2 adapterCreator)
    {
        final Parcel data = a2();
        // Code 11. The stub reads this back with readStrongBinder and ja_2.R4.
        e5_2.e(data, adapterCreator);
        i4(data, 11);
    }

    @Override
    public final List getAdUnitInfos()
    {
        final Parcel data = a2();
        // This is the only method here that uses a4. Code 13 returns a typed list, which is
        // rebuilt with q9_2.CREATOR to match the stub's writeTypedList.
        final Parcel parcel = a4(data, 13);
        final ArrayList<q9_2> createTypedArrayList = parcel.createTypedArrayList(q9_2.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void initialize()
    {
        // Code 1 writes no arguments.
        i4(a2(), 1);
    }

    @Override
    public final void setInitCallback(final u9_2 callback)
    {
        final Parcel data = a2();
        // Code 12. The stub uses the callback directly when it is local, and otherwise wraps the
        // binder in a t9_2.
        e5_2.e(data, callback);
        i4(data, 12);
    }

    @Override
    public final void setAppMutedCallback(final WrappedObject wrappedObject, final String s)
    {
        final Parcel data = a2();
        // The string must go before the binder, because the stub's case 6 reads them in that
        // order. Case 5 uses the reverse order.
        data.writeString(
                (String) null
        );
        e5_2.e(
                data,
                wrappedObject
        );
        i4(data, 6);
    }
}
