// Stand-in for Play services Tasks' TaskCompletionSource under the name the app-set-id client creates.
package tasks;

public class TaskCompletionSource extends TaskSource {
}
