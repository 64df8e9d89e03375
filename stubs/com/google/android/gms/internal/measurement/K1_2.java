// Stand-in for an R8-merged class: gRPC Attributes.Builder (kind 9), the Gservices supplier's context (D), an EditText helper.
package com.google.android.gms.internal.measurement;

import android.widget.EditText;

import java.util.IdentityHashMap;

import rpc.TransportAttributes;

public final class K1_2 {
    public final int kind;
    public Object D;
    private IdentityHashMap data;

    public K1_2(int kind, Object value) {
        this.kind = kind;
        this.D = value;
        if (value instanceof TransportAttributes) {
            data = new IdentityHashMap(((TransportAttributes) value).data);
        }
    }

    public K1_2(EditText editText) {
        this.kind = 0;
        this.D = editText;
    }

    public K1_2 w(Object key, Object value) {
        if (data == null) {
            data = new IdentityHashMap();
        }
        data.put(key, value);
        return this;
    }

    public TransportAttributes c() {
        return new TransportAttributes(data == null ? new IdentityHashMap() : data);
    }
}
