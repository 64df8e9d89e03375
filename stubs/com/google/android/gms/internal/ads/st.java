// Stand-in for the Play Core overlay display service client (a: the service binding, b: the caller's package).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class st {
    public static final Logger c = new Logger();
    public final Binding a = new Binding();
    public final String b;

    public st(String callerPackage) {
        this.b = callerPackage;
    }

    // Puts the value into the request through the setter when there is one.
    public static void b(Object value, pt setter) {
        if (value != null) {
            setter.a(value);
        }
    }

    public static final class Binding {
        // The bound service (jt), null until bound.
        public Object L;
    }

    public static final class Logger {
        public void d(Throwable e, String format, Object[] args) {
            Log.e("OverlayDisplayService", String.format(format, args), e);
        }
    }
}
