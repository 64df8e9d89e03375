// Stand-in for WorkManager ListenableWorker.Result.Retry.
package work;

public final class RetryResult extends l2.o_2 {
}
