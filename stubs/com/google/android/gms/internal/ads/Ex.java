// Stand-in for a Play services ads internal shared default instance (b).
package com.google.android.gms.internal.ads;

public final class Ex {
    public static final Ex b = new Ex();
}
