// Stand-in for the Play services Gservices content addresses.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class B1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");
}
