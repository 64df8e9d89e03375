// Stand-in for the Play services object wrapper around an ad adapter: holds the wrapped object.
package wrap;

public class WrappedAdapter {
    public final Object wrapped;

    public WrappedAdapter(Object wrapped) {
        this.wrapped = wrapped;
    }
}
