// Stand-in for the Play services MobileAds init runnable: initializes the SDK off the calling thread.
package adsclient;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public AdsInitRunnable(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.manager.initializeOnCallingThread(this.context);
    }
}
