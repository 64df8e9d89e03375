// Stand-in for RxJava DisposableHelper (setOnce, replace): hands on to io.reactivex.internal.disposables.DisposableHelper.
package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class Disposables {
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }
}
