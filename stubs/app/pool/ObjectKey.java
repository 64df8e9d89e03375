// Stand-in for a Glide pool key of one object under a renamed name.
package app.pool;

public class ObjectKey implements Database {
    final KeyProvider provider;
    public Object value;

    public ObjectKey(KeyProvider provider) {
        this.provider = provider;
    }

    @Override
    public void recycle() {
        provider.offerKey(this);
    }
}
