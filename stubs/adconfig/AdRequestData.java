// Stand-in for a dependency-injection module that gives the wall clock as a TimeSource.
package adconfig;

import provider.TimeSource;

public final class AdRequestData {
    public TimeSource timeSource() {
        return System::currentTimeMillis;
    }
}
