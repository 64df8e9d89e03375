/*
 * Contract for a target that exposes readiness, a readable and writable state, and a version
 * number.
 */
package app.sync;

import core.State;

public interface SyncTarget {
    boolean isReady();
    void setState(State state);
    State getState();
    long getVersion();
}
