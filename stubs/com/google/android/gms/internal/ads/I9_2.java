// Stand-in for the Play services ads isolated JavaScript engine.
package com.google.android.gms.internal.ads;

public final class I9_2 extends R9_2 {
}
