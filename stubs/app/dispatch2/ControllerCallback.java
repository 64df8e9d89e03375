// Stand-in for the Media3 IMediaController binder callback.
package app.dispatch2;

public interface ControllerCallback extends android.os.IInterface {
}
