// Stand-in for Media3 SntpClient: the lock and whether the time offset is known (no NTP query is made here).
package sntp;

public class TimeSync {
    public static final Object LOCK = new Object();
    public static boolean initialized;
}
