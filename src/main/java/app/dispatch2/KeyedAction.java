/*
 * Resolves the stored key in the given scope through the evaluator, ignoring the index argument.
 */
package app.dispatch2;

import app.collect.Key;

public final class KeyedAction implements ScopeEvaluation {
    public final int mode;
    public final Key key;

    public KeyedAction(int mode, Key key) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object evaluate(Evaluator evaluator, EvaluationScope scope, int index) {
        // Every mode resolves the same key the same way, so mode has no effect on the result.
        switch (this.mode) {
            case 0:
                return evaluator.resolve(scope, this.key);

            case 1:
                return evaluator.resolve(scope, this.key);

            default:
                return evaluator.resolve(scope, this.key);
        }
    }
}
