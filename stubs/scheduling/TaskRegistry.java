// Stand-in for the Play services cloud-messaging RPC registry: pending requests by id.
package scheduling;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    public final Map<String, Object> tasks = new HashMap<>();
}
