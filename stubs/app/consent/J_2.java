// Stand-in for the Play services measurement logger under its R8 name: channels I error, L warning, O verbose, P debug, Q info.
package app.consent;

public final class J_2 {
    private static final AppLogger log = new AppLogger();
    public final AppLogger.Channel I = log.error;
    public final AppLogger.Channel L = log.warning;
    public final AppLogger.Channel O = log.verbose;
    public final AppLogger.Channel P = log.debug;
    public final AppLogger.Channel Q = log.info;
}
