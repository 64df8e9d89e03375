/*
 * Holds no state; the public constructor accepts a Host and ignores it.
 */
package app.helper;

import app.host.Host;

public final class Helper {

    public Helper(Host host) {
        this();
    }

    private Helper() {
    }
}
