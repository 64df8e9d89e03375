/*
 * Client side of LiteSdkInfo. Each method passes the parcel from a2 to a4 with code 1 for the
 * version or 2 for the adapter creator, matching the cases in LiteSdkInfoStub.Q4. It then reads
 * the result from the parcel a4 returns and recycles that parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.la_2;

public final class LiteSdkInfoProxy extends c5_2 implements LiteSdkInfo
{
    public LiteSdkInfoProxy(IBinder iBinder, String s, int i)
    {
        super(iBinder, s, i);
    }

    @Override
    public final la_2 getAdapterCreator()
    {
        Parcel request = a2();
        Parcel reply = a4(request, 2);
        // The binder read here is what the stub's case 2 wrote with e5_2.e. It is passed to
        // ja_2.R4.
        la_2 adapterCreator = ja_2.R4(reply.readStrongBinder());
        // The value must be read before recycling, because the parcel must not be used once it is
        // recycled.
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion()
    {
        Parcel parcel = a2();
        Parcel parcel2 = a4(parcel, 1);
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion)
                e5_2.a(parcel2, LiteSdkVersion.CREATOR);
        parcel2.recycle();
        return liteSdkVersion;
    }
}
