// Stand-in for the Play services ads JavaScript engine holder (lock, load status, current engine, monitor).
package engine;

public final class EngineHolder {
    public final Object lock = new Object();
    public int status;
    public Object engine;
    public Object monitor;
}
