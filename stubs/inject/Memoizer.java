// Stand-in for Dagger DoubleCheck.provider: hands on to dagger.internal.DoubleCheck, which calls the provider once and keeps its value.
package inject;

import dagger.internal.DoubleCheck;

public final class Memoizer {
    public static provider.Provider of(javax.inject.Provider<Object> delegate) {
        javax.inject.Provider<Object> memo = DoubleCheck.provider(delegate);
        return memo::get;
    }
}
