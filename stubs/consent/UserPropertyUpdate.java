// Stand-in for a Play services measurement user-property change for one app (a null value removes it).
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyUpdate {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final AtomicReference<Object> value;

    public UserPropertyUpdate(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = new AtomicReference<>(value);
    }
}
