// Stand-in for Media3 ListenerSet.Event: invoked with each listener.
package app.common;

public interface Invoker {
    void invoke(Object listener);
}
