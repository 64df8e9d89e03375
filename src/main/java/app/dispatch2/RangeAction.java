/*
 * Removes or replaces the range of a Visitor's list whose bounds the expression computes from the
 * arguments at startIndex and endIndex.
 */
package app.dispatch2;

import java.util.List;

public final class RangeAction implements ScopeAction, ListScopeAction {
    public final int endIndex;
    public final Expression expression;
    public final int startIndex;

    public RangeAction(Expression expression, int startIndex, int endIndex) {
        this.expression = expression;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void run(Visitor visitor, EvaluationScope scope) {
        Expression expression = this.expression;
        // Both bounds are evaluated before removeRange runs, start first.
        visitor.removeRange(expression.argumentAt(scope, visitor, this.startIndex), expression.argumentAt(scope, visitor, this.endIndex));
    }

    @Override
    public void runWithList(Visitor visitor, EvaluationScope scope, List collection) {
        Expression expression = this.expression;
        // Replaces the computed range with collection, whatever its size, including an empty list.
        visitor.replaceRange(expression.argumentAt(scope, visitor, this.startIndex), expression.argumentAt(scope, visitor, this.endIndex), collection);
    }
}
