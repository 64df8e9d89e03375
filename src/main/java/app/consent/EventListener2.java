/*
 * Callback for a named event from a source, with Bundle extras.
 */
package app.consent;

import android.os.Bundle;

public interface EventListener2 {
    void onEvent(String source, String name, Bundle bundle);
}
