// Stand-in for WorkManager ListenableWorker.Result (success unless a subclass says otherwise).
package l2;

public class o_2 {
}
