/*
 * Applies list edits to a Visitor at positions that the expression supplies from the argument at
 * index. mode picks between removing and selecting in run, and between inserting and replacing in
 * runWithList.
 */
package app.dispatch2;

import app.player.Value;

import java.util.List;

public final class ListAction implements ScopeAction, ListScopeAction {
    public final int mode;
    public final Expression expression;
    public final int index;

    public ListAction(Expression expression, int index, int mode) {
        this.mode = mode;
        this.expression = expression;
        this.index = index;
    }

    @Override
    public final void run(Visitor visitor, EvaluationScope scope) {
        // Mode 0 removes the item at the computed position, and any other mode selects it.
        switch (this.mode) {
            case 0:
                visitor.removeAt(this.expression.argumentAt(scope, visitor, this.index));
                break;
            default:
                visitor.selectAt(this.expression.argumentAt(scope, visitor, this.index));
                break;
        }
    }

    @Override
    public final void runWithList(Visitor visitor, EvaluationScope scope, List collection) {
        Expression expression;
        // Modes 1 and any other value insert the whole collection at the computed position. Mode 2
        // replaces instead.
        switch (this.mode) {
            case 1:
                visitor.insertAll(this.expression.argumentAt(scope, visitor, this.index), collection);
                break;
            case 2:
                expression = this.expression;
                // A single-item list replaces one element. Any other size, including an empty
                // list, replaces the range bounded by the arguments at index and index + 1. For
                // example, index 2 takes its bounds from arguments 2 and 3.
                if (collection.size() == 1) {
                    visitor.replaceAt(expression.argumentAt(scope, visitor, this.index), (Value)collection.get(0));
                } else {
                    int endIndex = this.index + 1;
                    visitor.replaceRange(expression.argumentAt(scope, visitor, this.index), expression.argumentAt(scope, visitor, endIndex), collection);
                }
                break;
            default:
                visitor.insertAll(this.expression.argumentAt(scope, visitor, this.index), collection);
                break;
        }
    }
}
