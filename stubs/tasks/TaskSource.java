// Stand-in for Play services Tasks' TaskCompletionSource under the name the messaging code uses.
package tasks;

import completions.TaskCompletion;

public class TaskSource extends TaskCompletion {
}
