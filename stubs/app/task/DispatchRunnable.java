// Stand-in for a posted result runnable: kind 6 hands a background call's result to its consumer, kind 17 keeps a preloaded consent form.
package app.task;

import async.ResultConsumer;
import consentform.ConsentForm;
import consentform.FormCache;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public DispatchRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((ResultConsumer) target).accept(value);
        } else {
            ((FormCache) target).preloadedForm = (ConsentForm) value;
        }
    }
}
