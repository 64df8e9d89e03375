// Stand-in for RxJava Disposable under another name: the same as disposables.Disposable.
package disposable;

public interface CancelHandle extends disposables.Disposable {
}
