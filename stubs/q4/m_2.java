// Stand-in for Play services Tasks' Task implementation: the task a TaskCompletionSource creates.
package q4;

public class m_2 extends app.tasks.Task {
}
