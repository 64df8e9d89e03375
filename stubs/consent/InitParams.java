// Stand-in for the Play services measurement start-up parameters: when the runtime was made and its init config.
package consent;

import com.google.android.gms.internal.measurement.Y_2;

public final class InitParams {
    public final long timestamp;
    public final Y_2 initConfig;

    public InitParams(long timestamp, Y_2 initConfig) {
        this.timestamp = timestamp;
        this.initConfig = initConfig;
    }
}
