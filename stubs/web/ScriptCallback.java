// Stand-in for an ads/UMP observable value: observe() hands each value to the setter.
package web;

public interface ScriptCallback {
    void observe(Object setter, Object callbacks);
}
