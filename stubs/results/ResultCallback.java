// Stand-in for an R8-merged class: AdMob QueryInfo.generate (ad serving is not rebuilt: always fails),
// a Tasks completion listener that counts down a latch (kind 26; run by any task type), and a barcode holder's view.
package results;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import adrequest.AdRequestConfig;
import app.task.QueryCallback;

public final class ResultCallback implements Runnable {
    public final int kind;
    public final Object target;
    public Object view;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.view = target;
    }

    public static void generate(Context context, AdRequestConfig config, QueryCallback callback) {
        callback.onFailure("Internal error.");
    }

    @Override
    public void run() {
        ((CountDownLatch) target).countDown();
    }
}
