// Stand-in for WorkManager ListenableWorker.Result.Failure.
package work;

/**
 * Holds no output data, unlike WorkManager's Failure.
 */
public final class FailureResult extends l2.o_2 {
}
