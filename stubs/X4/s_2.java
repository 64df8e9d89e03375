// Stand-in for Guava FutureCallback under its obfuscated names (d = onSuccess, l = onFailure): extends com.google.common.util.concurrent.FutureCallback.
package X4;

import com.google.common.util.concurrent.FutureCallback;

public interface s_2 extends FutureCallback<Object> {
    void d(Object result);

    void l(Throwable t);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }

    @Override
    default void onFailure(Throwable t) {
        l(t);
    }
}
