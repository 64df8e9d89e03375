// Stand-in for a filter callback (Predicate-style test) that the multi-role SwitchingHandler implements.
package app.lifecycle;

public interface Cancellable {
    boolean test(Object value);
}
