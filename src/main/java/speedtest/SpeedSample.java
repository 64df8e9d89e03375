/*
 * Immutable pair of a speed test's final rate and the rate reported before it, handed from the end
 * of the test to the screen.
 */
package speedtest;

import java.math.BigDecimal;

/** A speed-test reading: the current rate and the one before it, in bits per second. */
public final class SpeedSample {
    public final BigDecimal currentRate;
    public final BigDecimal previousRate;

    public SpeedSample(BigDecimal currentRate, BigDecimal previousRate) {
        this.currentRate = currentRate;
        this.previousRate = previousRate;
    }
}
