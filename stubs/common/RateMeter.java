// Stand-in for JSpeedTest RepeatWrapper: the repeat state of a speed test (how many runs, how many done).
package common;

public class RateMeter {
    public int repeatCount;
    public int runsDone;
}
