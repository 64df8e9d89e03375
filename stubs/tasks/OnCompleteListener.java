// Stand-in for Play services Tasks' OnCompleteListener.
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
