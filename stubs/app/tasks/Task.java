// Stand-in for Play services Tasks' Task under the name the messaging code uses.
package app.tasks;

public class Task extends tasks.Task {
}
