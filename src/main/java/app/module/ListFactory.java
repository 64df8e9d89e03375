/*
 * Factory whose create returns a new, empty ArrayList on every call.
 */
package app.module;

import java.util.ArrayList;

import functional.Factory;

public final class ListFactory implements Factory {
    @Override
    public Object create() {
        return new ArrayList();
    }
}
