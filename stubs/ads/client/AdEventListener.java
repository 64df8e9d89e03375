// Stand-in for the Play services ads load-event binder interface; its calls are those of the given AdLoadCallback.
package ads.client;

public interface AdEventListener extends AdLoadCallback {
}
