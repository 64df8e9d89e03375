// Stand-in for a Play services ads internal callback (k: the ad's owner is done with it).
package com.google.android.gms.internal.ads;

public interface O1_2 {
    void k();
}
