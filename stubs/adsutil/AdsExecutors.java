// Stand-in for the Play services ads executors (a background pool and a second single thread).
package adsutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final ExecutorService background = Executors.newCachedThreadPool();
    public static final ExecutorService secondary = Executors.newSingleThreadExecutor();
}
