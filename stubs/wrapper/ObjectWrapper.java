// Stand-in for the Play services IObjectWrapper, under the name the ad service factory uses.
package wrapper;

public interface ObjectWrapper extends WrappedObject {
}
