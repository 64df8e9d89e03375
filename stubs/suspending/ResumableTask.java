// Stand-in for kotlinx-coroutines CancellableContinuation (with the merged roles that accept signals and events).
package suspending;

import suspendevents.ResumeEvent;

public interface ResumableTask {
    void resumeWith(Object result);

    void cancel(Throwable cause);

    void accept(Signal signal);

    void acceptEvent(ResumeEvent event);
}
