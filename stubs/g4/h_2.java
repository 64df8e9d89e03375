// Stand-in for the UMP consent form loader (i: the callback waiting for the form, taken once).
package g4;

import java.util.concurrent.atomic.AtomicReference;

public final class h_2 {
    public final AtomicReference<g> i = new AtomicReference<>();
}
