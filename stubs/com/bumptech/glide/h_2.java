// Stand-in for Glide RequestManager under its obfuscated name: E the lifecycle it listens to.
package com.bumptech.glide;

import java.util.concurrent.CopyOnWriteArrayList;

public class h_2 {
    public final Lifecycle E = new Lifecycle();

    /** The application lifecycle: j() adds a listener. */
    public static class Lifecycle {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        public void j(Object listener) {
            listeners.add(listener);
        }
    }
}
