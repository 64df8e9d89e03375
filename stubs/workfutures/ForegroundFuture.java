// Stand-in for WorkManager SettableFuture of a worker's foreground info.
package workfutures;

import futures.ResultFuture;

public class ForegroundFuture extends ResultFuture {
}
