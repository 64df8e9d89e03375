// Stand-in for the Play services Gservices queries: reads values from the Gservices provider, when the device has one.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class k2_2 {
    public final int kind;

    public k2_2(int kind) {
        this.kind = kind;
    }

    public static String d(ContentResolver resolver, String name) throws D1_2 {
        try (Cursor cursor = resolver.query(B1_2.a, null, null, new String[]{name}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        } catch (RuntimeException e) {
            throw new D1_2(e);
        }
    }

    public static HashMap e(ContentResolver resolver, String[] prefixes, k2_2 options) throws D1_2 {
        HashMap values = new HashMap();
        try (Cursor cursor = resolver.query(B1_2.b, null, null, prefixes, null)) {
            while (cursor != null && cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (RuntimeException e) {
            throw new D1_2(e);
        }
        return values;
    }
}
