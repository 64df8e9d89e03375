// Stand-in for OneSignal's application service: the posted step that wakes a waiter once the app is ready.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.j;

public class n_2 {
    public static void b(j waiter) {
        waiter.wake();
    }
}
