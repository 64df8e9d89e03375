// Stand-in for Play services Tasks' Task under the name the ping and messenger code uses.
package pending;

import task.PendingTask;

public class PendingResult extends PendingTask {
}
