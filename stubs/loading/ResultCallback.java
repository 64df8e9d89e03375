// Stand-in for the Play services ads URL-load result callback (deliver: the loaded value, null on failure).
package loading;

public interface ResultCallback {
    void deliver(Object result);
}
