// Stand-in for the ads-shaded Guava ImmutableList (v: a copy).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ou extends AbstractList {
    private final Object[] items;

    private ou(List source) {
        // Keeps null elements, which Guava ImmutableList rejects.
        this.items = new ArrayList(source).toArray();
    }

    public static ou v(List source) {
        return new ou(source);
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
