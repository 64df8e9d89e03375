// Stand-in for the Play services ads future of a queued request (already complete).
package com.google.android.gms.internal.ads;

public final class Nv extends pd {
}
