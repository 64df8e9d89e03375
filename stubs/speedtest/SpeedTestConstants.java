// Stand-in for JSpeedTest SpeedTestConst (the progress of a finished test).
package speedtest;

public final class SpeedTestConstants {
    public static final Float FULL_PROGRESS = 100.0f;
}
