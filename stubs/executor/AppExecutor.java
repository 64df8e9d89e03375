// Stand-in for the Play services measurement scheduler interface: runs posted work off the caller's thread.
package executor;

public interface AppExecutor {
    void post(Runnable task);
}
