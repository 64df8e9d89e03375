// Stand-in for RxJava's doOnNext operator: the action run on each value before it goes downstream.
package operators;

public class PeekOperator {
    public final Object source;
    public final Object onNextAction;

    public PeekOperator(Object source, Object onNextAction) {
        this.source = source;
        this.onNextAction = onNextAction;
    }
}
