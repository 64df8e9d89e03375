// Stand-in for a Play services ads internal component (input to ko).
package com.google.android.gms.internal.ads;

public final class Sk {
}
