/*
 * Server side of LiteSdkInfo. asInterface turns a binder into a LiteSdkInfo: it returns the local
 * object when one is registered under the ILiteSdkInfo descriptor, and otherwise wraps the binder
 * in a LiteSdkInfoProxy. Q4 serves codes 1 and 2 by calling getLiteSdkVersion or
 * getAdapterCreator, which subclasses supply, and writing the result.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.la_2;

public abstract class LiteSdkInfoStub extends d5_2 implements LiteSdkInfo
{
    public LiteSdkInfoStub(
            final String
                    si)
    {
        super(si);
    }

    public static LiteSdkInfo asInterface(final IBinder iBinder)
    {
        // A null binder yields null, not a proxy.
        if(iBinder == null)
        {
            return null;
        }
        final IInterface queryLocalInterface = iBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.ILiteSdkInfo"
        );
        // queryLocalInterface finds an object only in the same process, so those callers get the
        // implementation directly with no proxy.
        if(queryLocalInterface instanceof LiteSdkInfo)
        {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder,
                                    "com.google.android.gms.ads.internal.client.ILiteSdkInfo",
                                    0
        );
    }

    @Override
    public final boolean Q4(
            final int n1,
            final Parcel parcel,
            final Parcel parcel2)
    {
        // Each handled code writes writeNoException before its result, following the usual Android
        // reply layout.
        if(n1 == 1)
        {
            final LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            e5_2.d(
                    parcel2,
                    liteSdkVersion
            );
            return true;
        }
        // Any code other than 1 or 2 returns false and is left unhandled.
        if(n1 != 2)
        {
            return false;
        }
        final la_2 adapterCreator = getAdapterCreator();
        parcel2.writeNoException();
        e5_2.e(
                parcel2,
                adapterCreator
        );
        return true;
    }
}
