// Stand-in for OneSignal's Continue.none(): a permission-request continuation that ignores the result.
package consent;

public class ConsentRequestCallback {
    public void resumeWith(Object result) {
    }
}
