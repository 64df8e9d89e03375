/*
 * Keeps one StoreOne, created when this class is first initialized.
 */
package app.lazy;

import store.StoreOne;

public abstract class HolderOne {

    public static final StoreOne instance = new StoreOne();
}
