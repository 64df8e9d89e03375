/*
 * Holds a single DefaultStore, built when the class first initializes.
 */
package app.lazy;

import store.DefaultStore;

public abstract class DefaultHolder {

    public static final DefaultStore instance = new DefaultStore();
}
