// Stand-in for the Play services ads state of a native ad (a: its video consent flags).
package com.google.android.gms.internal.ads;

import ads.client.ConsentFlags;

public final class uq {
    public ConsentFlags a;
}
