/*
 * Picks one of four holder singletons by index when called; reading the holder's field triggers
 * that holder's class initialization, so its store is created on first demand.
 */
package app.lazy;

import java.util.concurrent.Callable;

public final class HolderSupplier implements Callable {
    public final int momo;

    public HolderSupplier(int i) {
        this.momo = i;
    }

    @Override
    public final Object call() {
        switch (this.momo) {
            case 0: {
                return DefaultHolder.instance;
            }
            case 1: {
                return HolderOne.instance;
            }
            case 2: {
                return HolderTwo.instance;
            }
            default:
                return HolderThree.instance;
        }
    }
}
