// Stand-in for OneSignal's Waiter: a thread waits until another wakes it.
package com.onesignal.common.threading;

import java.util.concurrent.CountDownLatch;

public class j {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void await() throws InterruptedException {
        this.latch.await();
    }

    public void wake() {
        this.latch.countDown();
    }
}
