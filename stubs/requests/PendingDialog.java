// Stand-in for a pending request whose follow-up tasks run on its runner (a TaskHandler).
package requests;

import java.util.ArrayList;

public class PendingDialog {
    public final Object runner;
    public final ArrayList<Runnable> tasks = new ArrayList<>();

    public PendingDialog(Object runner) {
        this.runner = runner;
    }

    public void runPending() {
        ArrayList<Runnable> run;
        synchronized (tasks) {
            run = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : run) {
            task.run();
        }
    }
}
