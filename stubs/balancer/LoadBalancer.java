// Stand-in for gRPC RoundRobinLoadBalancer: its subchannels by address group, and the overall state it reports to its helper
// (READY if any subchannel is ready, else CONNECTING if any connects or idles, else TRANSIENT_FAILURE).
package balancer;

import channel.State;
import channel.SubConnection;

import java.util.HashMap;

public class LoadBalancer {
    public final HashMap subchannels = new HashMap();
    public final Helper helper;
    public State currentState;

    public LoadBalancer(Helper helper) {
        this.helper = helper;
    }

    public static ConnectionInfo getInfo(SubConnection connection) {
        return connection.info;
    }

    public void updateBalancingState() {
        State state = State.TRANSIENT_FAILURE;
        for (Object value : subchannels.values()) {
            State subState = getInfo((SubConnection) value).stateInfo.state;
            if (subState == State.READY) {
                state = State.READY;
                break;
            }
            if (subState == State.CONNECTING || subState == State.IDLE) {
                state = State.CONNECTING;
            }
        }
        currentState = state;
        // Only the state is reported, unlike gRPC's round robin, which also hands its helper a
        // picker over the ready subchannels.
        helper.updateBalancingState(state);
    }

    /** What the balancer needs from its channel. */
    public interface Helper {
        void refreshNameResolution();

        void updateBalancingState(State state);
    }
}
