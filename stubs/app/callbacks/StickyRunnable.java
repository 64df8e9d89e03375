// Stand-in for a Play services ads internal runnable (kind 2: records the charging state that the
// battery receiver saw on the receiver's device state holder).
package app.callbacks;

import app.dispatch2.DispatchReceiver;

import com.google.android.gms.internal.ads.kp;

public final class StickyRunnable implements Runnable {
    public final int kind;
    public final DispatchReceiver receiver;
    public final boolean value;

    public StickyRunnable(int kind, DispatchReceiver receiver, boolean value) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ((kp) this.receiver.target).charging = this.value;
        }
    }
}
