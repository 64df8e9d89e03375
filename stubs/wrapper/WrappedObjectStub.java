// Stand-in for the Play services IObjectWrapper.Stub: wraps an object of this process.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.d5_2;

public class WrappedObjectStub extends d5_2 implements ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object wrapped;

    public WrappedObjectStub(Object wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return new Proxy(binder);
    }

    @Override
    public boolean Q4(int code, Parcel data, Parcel reply) {
        return false;
    }

    static final class Proxy extends c5_2 implements ObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
