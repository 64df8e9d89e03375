// Stand-in for the Play services ads query-signal cache: cached signals and waiting tokens, both keyed
// by whether third-party cookies are accepted.
package app.task;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SignalCache {
    public final HashMap cached = new HashMap();
    public final HashMap pending = new HashMap();
    public final List delivered = new ArrayList();

    // Hands the signal to the token's waiter.
    public void deliver(CachedSignal signal, Pair token, boolean fromCache) {
        this.delivered.add(Pair.create(token, signal.signal));
    }
}
