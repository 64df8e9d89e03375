// Stand-in for Play services GoogleApiClientImpl: its clients, lock and current state.
package client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientStateMachine {
    public final Map clients = new HashMap();
    public final Host host = new Host();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ClientState state;
    public Object settings;
    public Object apiOptions;
    public Object availability;
    public Object clientBuilder;
    public Context context;

    /** The client host and the scopes it still needs. */
    public static final class Host {
        public Set requiredScopes;
    }
}
