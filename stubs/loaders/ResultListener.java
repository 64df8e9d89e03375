// Stand-in for Picasso's Callback: told when an image request has been shown or has failed.
package loaders;

public interface ResultListener {
    void onSuccess();

    void onError(Exception e);
}
