// Stand-in for a Play services MessengerIpcClient request: its id, message kind and data, completed through its task.
package messaging;

import android.os.Bundle;

import completions.TaskCompletion;

public class MessengerRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletion source = new TaskCompletion();

    public MessengerRequest(int id, int what, Bundle data, int oneWay) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public void fail(MessengerException error) {
        this.source.trySetException(error);
    }
}
