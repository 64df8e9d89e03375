// Stand-in for the Play services ads video view (R: its event reporter).
package com.google.android.gms.internal.ads;

public final class xd {
    public Bd R;
}
