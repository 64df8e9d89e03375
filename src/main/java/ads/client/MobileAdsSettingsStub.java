/*
 * Server side of IMobileAdsSettingManager. Q4 maps codes 1 to 18 onto the interface methods, which
 * subclasses implement. Where a code has arguments, they are read from the incoming parcel in a
 * fixed order and e5_2.b is called on that parcel before the method runs. Then writeNoException
 * and any result go to the reply parcel. Binder arguments become interfaces: the local object when
 * queryLocalInterface finds one, otherwise a wrapper. Unknown codes return false and every handled
 * code returns true.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.u9_2;

import java.util.List;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public abstract class MobileAdsSettingsStub extends d5_2 implements MobileAdsSettingManager
{
    public MobileAdsSettingsStub()
    {
        super(
                "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager"
        );
    }

    @Override
    public final boolean Q4(
            final int i,
            final Parcel parcel,
            final Parcel parcel2)
    {
        // Both start null, so a null binder in case 12 or case 16 reaches its setter as null.
        u9_2 initCallback = null;
        AdInspectorClosedListener value = null;
        switch(i)
        {
            case 1:
                initialize();
                parcel2.writeNoException();
                break;
            case 2:
                // Case 2 reads one float, the new app volume.
                final float float1 = parcel.readFloat();
                e5_2.b(parcel);
                setAppVolume(float1);
                parcel2.writeNoException();
                break;
            case 3:
                final String setting = parcel.readString();
                e5_2.b(parcel);
                applySetting(setting);
                parcel2.writeNoException();
                break;
            case 4:
                // Cases 4 and 17 both take their flag through e5_2.f.
                final boolean appMuted = e5_2.f(parcel);
                e5_2.b(parcel);
                setAppMuted(appMuted);
                parcel2.writeNoException();
                break;
            case 5:
                // Case 5 reads the binder first and the string second, the reverse of case 6.
                final WrappedObject wrappedObject = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                final String readString = parcel.readString();
                e5_2.b(parcel);
                attachObject(wrappedObject,
                   readString
                );
                parcel2.writeNoException();
                break;
            case 6:
                // Case 6 reads the string before the binder, matching the order
                // MobileAdsSettingsProxy writes them.
                final String readString3 = parcel.readString();
                final WrappedObject wrappedObject2 = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                e5_2.b(parcel);
                setAppMutedCallback(wrappedObject2,
                                    readString3
                );
                parcel2.writeNoException();
                break;
            case 7:
                final float volume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                break;
            case 8:
                // The boolean is sent as an int: 1 for muted, 0 otherwise.
                final int isMuted = isAppMuted() ? 1 : 0;
                parcel2.writeNoException();
                final ClassLoader classLoader = e5_2.a;
                parcel2.writeInt(isMuted);
                break;
            case 9:
                // Case 9 returns the version string after writeNoException.
                final String version = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(version);
                break;
            case 10:
                final String readString2 = parcel.readString();
                e5_2.b(parcel);
                registerSetting(readString2);
                parcel2.writeNoException();
                break;
            case 11:
                // Case 11 rebuilds the adapter creator from the binder with ja_2.R4, with no null
                // check of its own.
                final la_2 adapterCreator = ja_2.R4(parcel.readStrongBinder());
                e5_2.b(parcel);
                setAdapterCreator(adapterCreator);
                parcel2.writeNoException();
                break;
            case 12:
                final IBinder callbackBinder = parcel.readStrongBinder();
                // When the binder is null, initCallback stays null and setInitCallback receives
                // null.
                if(callbackBinder != null)
                {
                    final IInterface queryLocalInterface2 = callbackBinder.
                            queryLocalInterface(
                            "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    // A callback in the same process is used as is. Otherwise the binder is
                    // wrapped in a t9_2 with the IInitializationCallback descriptor.
                    if(queryLocalInterface2 instanceof u9_2)
                    {
                        initCallback = (u9_2) queryLocalInterface2;
                    }
                    else
                    {
                        initCallback = new t9_2(
                                callbackBinder,
                                "com.google.android.gms.ads.internal.initialization.IInitializationCallback",
                                0
                        );
                    }
                }
                e5_2.b(parcel);
                setInitCallback(initCallback);
                parcel2.writeNoException();
                break;
            case 13:
                final List adUnitInfos = getAdUnitInfos();
                parcel2.writeNoException();
                // Writes the list that MobileAdsSettingsProxy reads back with createTypedArrayList
                // and q9_2.CREATOR.
                parcel2.writeTypedList(adUnitInfos);
                break;
            case 14:
                // Rebuilds the settings parcel with SettingsParcel.CREATOR, the counterpart of the
                // proxy's e5_2.c write for code 14.
                final SettingsParcel settings = (SettingsParcel) e5_2.a(parcel,
                                                                       SettingsParcel.CREATOR
                );
                e5_2.b(parcel);
                setSettings(settings);
                parcel2.writeNoException();
                break;
            case 15:
                // Case 15 takes no arguments and returns nothing beyond the no-exception marker.
                openDebugMenu();
                parcel2.writeNoException();
                break;
            case 16:
                final IBinder listenerBinder = parcel.readStrongBinder();
                // Follows the same pattern as case 12, but for the ad inspector closed listener. A
                // foreign binder is wrapped in a ContextHolder with the
                // IOnAdInspectorClosedListener descriptor.
                if(listenerBinder != null)
                {
                    final IInterface queryLocalInterface4 = listenerBinder.
                            queryLocalInterface(
                            "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if(queryLocalInterface4 instanceof AdInspectorClosedListener)
                    {
                        value = (AdInspectorClosedListener) queryLocalInterface4;
                    }
                    else
                    {
                        value = new ContextHolder(
                                listenerBinder,
                                "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener",
                                0
                        );
                    }
                }
                e5_2.b(parcel);
                setAdInspectorClosedListener(value);
                parcel2.writeNoException();
                break;
            case 17:
                final boolean flag = e5_2.f(parcel);
                e5_2.b(parcel);
                setFeatureEnabled(flag);
                parcel2.writeNoException();
                break;
            case 18:
                final String string = parcel.readString();
                e5_2.b(parcel);
                setPluginName(string);
                parcel2.writeNoException();
                break;
            // Codes outside 1 to 18 return false without writing a reply.
            default:
                return false;
        }
        return true;
    }
}
