/*
 * Keeps a single StoreThree, created when the class is first initialized.
 */
package app.lazy;

import store.StoreThree;

public abstract class HolderThree {

    public static final StoreThree instance = new StoreThree();


}
