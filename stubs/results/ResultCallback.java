// Stand-in for an R8-merged class: AdMob QueryInfo.generate (ad serving is not rebuilt: always fails),
// a Tasks completion listener that counts down a latch (kind 26), and a barcode holder's view.
package results;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import adrequest.AdRequestConfig;
import app.task.QueryCallback;
import tasks.OnCompleteListener;
import tasks.Task;

public final class ResultCallback implements OnCompleteListener {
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
    public void onComplete(Task task) {
        ((CountDownLatch) target).countDown();
    }
}
