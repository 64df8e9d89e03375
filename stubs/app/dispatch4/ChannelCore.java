// Stand-in for gRPC ManagedChannelImpl as its load-balancer helper sees it: picker, state and log.
package app.dispatch4;

import java.util.ArrayList;

import rpc.ChannelComponent;
import rpc.ChannelState;

/**
 * Logger.log ignores level and keeps every line, and gotoState tells no listeners, unlike gRPC's
 * channel logger and ConnectivityStateManager.
 */
public final class ChannelCore {
    public final PickerHolder pickerHolder = new PickerHolder();
    public final Logger logger = new Logger();
    public final StateManager stateManager = new StateManager();
    public BalancerHelper activeHelper;
    public ChannelComponent picker;

    /** The delayed transport that re-runs pending calls with a new picker. */
    public static final class PickerHolder {
        public ChannelComponent picker;

        public void update(ChannelComponent picker) {
            this.picker = picker;
        }
    }

    /** The channel logger: keeps formatted lines. */
    public static final class Logger {
        public final ArrayList<String> lines = new ArrayList<>();

        public void log(int level, String message, Object... args) {
            lines.add(java.text.MessageFormat.format(message, args));
        }
    }

    /** The channel's connectivity state. */
    public static final class StateManager {
        public ChannelState state = ChannelState.IDLE;

        public void gotoState(ChannelState state) {
            this.state = state;
        }
    }
}
