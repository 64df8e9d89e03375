// Stand-in for the Media3 MediaSessionStub media-items player task (runs with the resolved item list).
package app.dispatch2;

import java.util.List;

public interface ListScopeAction {
    void runWithList(Visitor visitor, EvaluationScope scope, List items);
}
