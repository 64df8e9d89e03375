// Stand-in for Media3 LoadEventInfo: the counter load task ids come from.
package load;

import java.util.concurrent.atomic.AtomicLong;

public class ActionListener {
    public static final AtomicLong nextId = new AtomicLong();
}
