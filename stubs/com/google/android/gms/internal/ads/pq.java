// Stand-in for a Play services ads native ad asset view.
package com.google.android.gms.internal.ads;

public final class pq {
}
