// Stand-in for Glide: one instance, whose retriever gives one request manager for the application.
package com.bumptech.glide;

import android.content.Context;

/**
 * Every context shares one manager; Glide gives activities and fragments their own.
 */
public class Glide {
    static Glide instance;
    public final Retriever requestManagerRetriever = new Retriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** Gives the request manager of a context. */
    public static class Retriever {
        RequestManager manager;

        public synchronized RequestManager get(Context context) {
            if (manager == null) {
                manager = new RequestManager();
                manager.E.j(manager);
            }
            return manager;
        }
    }
}
