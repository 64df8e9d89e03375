// Stand-in for the Media3 session runnable that runs a task with the controller set as the one of the current request.
package B6;

public class j implements Runnable {
    public final D1.B_2 session;
    public final D1.q_2 controller;
    public final D1.L_2 task;

    public j(D1.B_2 session, D1.q_2 controller, D1.L_2 task) {
        this.session = session;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public void run() {
        session.controllerForCurrentRequest = controller;
        try {
            task.runFor(session);
        } finally {
            session.controllerForCurrentRequest = null;
        }
    }
}
