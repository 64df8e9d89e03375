// Stand-in for a coroutine resume event handed to a ResumableTask.
package suspendevents;

public class ResumeEvent {
    public final Object value;

    public ResumeEvent(Object value) {
        this.value = value;
    }
}
