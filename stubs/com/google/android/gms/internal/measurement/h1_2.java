// Stand-in for the Play services measurement event parameter: a name with one double, float, long, string or nested bundles.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class h1_2 {
    private static final int NONE = 0, DOUBLE = 1, FLOAT = 2, LONG = 3, STRING = 4;

    String name = "";
    int kind;
    double doubleValue;
    float floatValue;
    long longValue;
    String stringValue;
    r2_2 children = new r2_2();

    static r2_2 fromBundle(Bundle bundle) {
        r2_2 list = new r2_2();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            h1_2 param = new h1_2();
            param.name = key;
            if (value instanceof Double) {
                param.kind = DOUBLE;
                param.doubleValue = (Double) value;
            } else if (value instanceof Float) {
                param.kind = FLOAT;
                param.floatValue = (Float) value;
            } else if (value instanceof Long || value instanceof Integer) {
                param.kind = LONG;
                param.longValue = ((Number) value).longValue();
            } else if (value instanceof String) {
                param.kind = STRING;
                param.stringValue = (String) value;
            } else if (value instanceof Parcelable[]) {
                for (Parcelable item : (Parcelable[]) value) {
                    if (item instanceof Bundle) {
                        h1_2 element = new h1_2();
                        element.children = fromBundle((Bundle) item);
                        param.children.add(element);
                    }
                }
            } else {
                continue;
            }
            list.add(param);
        }
        return list;
    }

    /**
     * Writes the layout readList expects rather than protobuf: a count, then for each parameter
     * its name, a kind byte, a value only for kinds 1 to 4, and its children written the same way.
     * An empty list is just the int 0.
     */
    static void writeList(DataOutputStream out, r2_2 list) throws IOException {
        out.writeInt(list.size());
        for (Object item : list) {
            h1_2 param = (h1_2) item;
            out.writeUTF(param.name);
            out.writeByte(param.kind);
            switch (param.kind) {
                case DOUBLE:
                    out.writeDouble(param.doubleValue);
                    break;
                case FLOAT:
                    out.writeFloat(param.floatValue);
                    break;
                case LONG:
                    out.writeLong(param.longValue);
                    break;
                case STRING:
                    out.writeUTF(param.stringValue);
                    break;
                default:
                    break;
            }
            writeList(out, param.children);
        }
    }

    static r2_2 readList(DataInputStream in) throws IOException {
        r2_2 list = new r2_2();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            h1_2 param = new h1_2();
            param.name = in.readUTF();
            param.kind = in.readByte();
            switch (param.kind) {
                case DOUBLE:
                    param.doubleValue = in.readDouble();
                    break;
                case FLOAT:
                    param.floatValue = in.readFloat();
                    break;
                case LONG:
                    param.longValue = in.readLong();
                    break;
                case STRING:
                    param.stringValue = in.readUTF();
                    break;
                default:
                    break;
            }
            param.children = readList(in);
            list.add(param);
        }
        return list;
    }

    public String F() {
        return this.name;
    }

    public boolean I() {
        return this.kind == DOUBLE;
    }

    public double q() {
        return this.doubleValue;
    }

    public boolean J() {
        return this.kind == FLOAT;
    }

    public float x() {
        return this.floatValue;
    }

    public boolean K() {
        return this.kind == LONG;
    }

    public long C() {
        return this.longValue;
    }

    public boolean M() {
        return this.kind == STRING;
    }

    public String G() {
        return this.stringValue;
    }

    public r2_2 H() {
        return this.children;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
