// Stand-in for Glide Poolable under a renamed name: a key that goes back to its pool.
package app.pool;

public interface Database {
    void recycle();
}
