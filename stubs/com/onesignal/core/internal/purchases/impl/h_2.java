// Stand-in for OneSignal's purchase tracker: no store is reached, so there are no purchases to report.
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public static void a(h_2 tracker) {
    }
}
