// Stand-in for the Play services AppSetIdClient: asks for the app set id (a Task with an AppSetIdInfo).
package appset;

import tasks.Task;

public interface AppSetIdClient {
    Task submitTask();

    // The same call under the name the fallback client uses.
    default Task getAppSetIdInfo() {
        return submitTask();
    }
}
