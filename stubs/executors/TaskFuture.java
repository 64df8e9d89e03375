// Stand-in for Firebase's DelegatingScheduledFuture: a future completed by the task it schedules.
package executors;

public class TaskFuture extends futures.BaseFuture {
}
