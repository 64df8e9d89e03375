// Stand-in for the Play services ads wrapper that carries the app's full-screen content callback to the ad.
package v3;

public final class s_2 {
    public final Object callback;

    public s_2(Object callback) {
        this.callback = callback;
    }
}
