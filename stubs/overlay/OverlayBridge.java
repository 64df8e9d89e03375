// Stand-in for the Play services ads overlay bridge: the overlay session and the events sent to the ad's page.
package overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OverlayBridge {
    public String sessionToken;
    public Object sessionData;
    public boolean sessionActive;
    public final List<String> dispatched = new ArrayList<>();

    public void dispatchEvent(String name, Map params) {
        this.dispatched.add(name + params);
    }
}
