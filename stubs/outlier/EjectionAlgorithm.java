// Stand-in for gRPC OutlierEjectionAlgorithm (kind 1 success rate, 0 failure percentage) with its channel logger.
package outlier;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EjectionAlgorithm {
    public final AnimatorEditor config;
    public final Object channel;
    public final int kind;
    public final ChannelLog logger = new ChannelLog();

    public EjectionAlgorithm(AnimatorEditor config, Object channel, int kind) {
        this.config = config;
        this.channel = channel;
        this.kind = kind;
    }

    /** Logs MessageFormat messages; level 1 is debug. */
    public static final class ChannelLog {
        private static final Logger LOG = Logger.getLogger("OutlierDetection");

        public void log(int level, String pattern, Object[] args) {
            LOG.log(level <= 1 ? Level.FINE : Level.INFO, MessageFormat.format(pattern, args));
        }
    }
}
