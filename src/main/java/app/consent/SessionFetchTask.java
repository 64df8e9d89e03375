/*
 * Runs one of several fetches chosen by kind, each reporting through a shared AtomicReference.
 * Kind 0 builds client info from the client session and submits a ServiceTask that receives the
 * reference along with the stored parameters. Kinds 1 to 4 and the default read a string, long,
 * int, double or boolean flag for the current app id from AppConfig. They hold the reference's
 * monitor while doing so and notify on it.
 */
package app.consent;

import android.os.Bundle;

import tasks.ServiceTask;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionFetchTask implements Runnable {
    public final int kind;
    public AtomicReference result;
    public EventController owner;

    /**
     * Leaves owner and result null, so both must be assigned before run; kind is fixed at 0.
     */
    public SessionFetchTask() {
        this.kind = 0;
    }

    public SessionFetchTask(EventController owner, AtomicReference result, int kind) {
        this.kind = kind;
        this.result = result;
        this.owner = owner;
    }

    // Kinds 1 to 5 store a flag value in the reference and wake the thread waiting on it.
    @Override
    public final void run() {
        // Any kind other than 0 to 4 falls to the default, which reads the boolean flag.
        switch (this.kind) {
            case 0:
                EventController controller = this.owner;
                Bundle params = controller.getAudioSession().storedParams.getBundle();
                ConsentManager sessionRuntime = (ConsentManager) controller.delegate;
                ClientSession session = sessionRuntime.getClientSession();
                // A missing stored Bundle becomes an empty one, so the ServiceTask always gets
                // parameters.
                if (params == null) {
                    params = new Bundle();
                }
                // Both calls run before buildClientInfo, so a failing check stops the task before
                // anything is submitted.
                session.flushOutput();
                session.ensureInitialized();
                ClientInfo clientInfo = session.buildClientInfo(false);
                // Case 0 hands the reference on and returns without notify; this case never sets
                // or notifies the reference itself.
                session.submit(new ServiceTask(session, this.result, clientInfo, params, 10, false));
                return;
            case 1:
                // The monitor is held because notify requires it; a thread waiting on the same
                // reference wakes once the flag is stored.
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ConsentManager runtime = (ConsentManager) this.owner.delegate;
                        String appId = runtime.getIdentity().getAppId();
                        AppConfig flags = runtime.config;
                        reference.set(flags.getStringFlag(appId, ConfigKeys.STRING_FLAG));
                    } finally {
                        // notify runs in finally, so a waiter is still woken if the flag lookup
                        // throws, with the reference not updated.
                        this.result.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ConsentManager runtime = (ConsentManager) this.owner.delegate;
                        String appId = runtime.getIdentity().getAppId();
                        AppConfig flags = runtime.config;
                        reference.set(flags.getLongFlag(appId, ConfigKeys.LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ConsentManager runtime = (ConsentManager) this.owner.delegate;
                        reference.set(runtime.config.getIntFlag(runtime.getIdentity().getAppId(), ConfigKeys.INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ConsentManager runtime = (ConsentManager) this.owner.delegate;
                        reference.set(runtime.config.getDoubleFlag(runtime.getIdentity().getAppId(), ConfigKeys.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference reference = this.result;
                        ConsentManager runtime = (ConsentManager) this.owner.delegate;
                        reference.set(runtime.config.getBooleanFlag(runtime.getIdentity().getAppId(), ConfigKeys.BOOLEAN_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
