/*
 * Binder interface exposing the lite SDK version and an adapter creator object.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.la_2;

public interface LiteSdkInfo extends IInterface
{
    LiteSdkVersion getLiteSdkVersion();

    la_2 getAdapterCreator();
}
