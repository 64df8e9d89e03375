// Stand-in for Play services Tasks' Task under the name the app-set-id code uses.
package tasks;

import pending.PendingResult;

public class Task extends PendingResult {
}
