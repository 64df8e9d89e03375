// Stand-in for Firebase's event listener interface.
package app.events;

import app.signals.Signal;

public interface EventSource {
    void onEvent(Signal signal);
}
