/*
 * Keeps a single StoreTwo, created when the class is first initialized.
 */
package app.lazy;

import store.StoreTwo;

public abstract class HolderTwo {

    public static final StoreTwo instance = new StoreTwo();
}
