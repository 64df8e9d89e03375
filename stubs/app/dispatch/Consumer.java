// Stand-in for two merged Play services parts: the Gservices value cache (its fields) and a one-argument callback (accept, e.g. In-App Messaging's dismiss listener).
package app.dispatch;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Consumer {
    public final AtomicBoolean invalidated = new AtomicBoolean();
    public HashMap values;
    public Object version;
    public final HashMap booleanValues = new HashMap();
    public final HashMap intValues = new HashMap();
    public final HashMap longValues = new HashMap();
    public final HashMap floatValues = new HashMap();
    public String[] prefixes = new String[0];
    public boolean prefetched;

    public void accept(Object value) {
    }
}
