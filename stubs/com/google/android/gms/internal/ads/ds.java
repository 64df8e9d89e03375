// Stand-in for a linked value node (Guava ToStringHelper.ValueHolder): C value, D next node.
package com.google.android.gms.internal.ads;

public final class ds {
    public Object C;
    public Object D;
}
