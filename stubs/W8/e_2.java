// Stand-in for gRPC ChannelLogger (hubs-2 area; written by hubs-3 for AppController): e(level, pattern, args) logs a MessageFormat message.
package W8;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

public class e_2 {
    private static final Logger LOG = Logger.getLogger("grpc.ChannelLogger");

    // Levels: 1 debug, 2 info, 3 warning, 4 error.
    public void e(int level, String pattern, Object... args) {
        Level javaLevel = level <= 1 ? Level.FINE : level == 2 ? Level.INFO : Level.WARNING;
        if (LOG.isLoggable(javaLevel)) {
            LOG.log(javaLevel, MessageFormat.format(pattern, args));
        }
    }
}
