// Stand-in for a pending request whose follow-up tasks run on its runner (a TaskHandler).
package requests;

public class PendingDialog {
    public final Object runner;

    public PendingDialog(Object runner) {
        this.runner = runner;
    }
}
