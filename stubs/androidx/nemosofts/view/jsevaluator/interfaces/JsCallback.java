// Stand-in for the nemosofts JsEvaluator callback.
package androidx.nemosofts.view.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
