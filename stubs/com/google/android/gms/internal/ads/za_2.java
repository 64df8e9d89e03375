// Stand-in for one level of the Play services measurement logger (R8-named into the ads package): writes to the device log under "FA".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class za_2 {
    public final int level;

    public za_2(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(this.level, "FA", message);
    }

    public void log(Object arg, String message) {
        log(message + ": " + arg);
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void h(String message) {
        log(message);
    }

    public void logMessage(String message) {
        log(message);
    }

    public void g(Object arg, String message) {
        log(arg, message);
    }

    public void logValue(Object arg, String message) {
        log(arg, message);
    }

    public void logWithArg(Object arg, String message) {
        log(arg, message);
    }

    public void f(Object arg1, Object arg2, String message) {
        logWithArgs(arg1, arg2, message);
    }
}
