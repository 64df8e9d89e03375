/*
 * Callback that receives one event: its timestamp, parameter bundle, name and origin.
 */
package app.consent;

import android.os.Bundle;

public interface Visitor {
    void onEvent(long timestamp, Bundle eventParams, String name, String origin);
}
