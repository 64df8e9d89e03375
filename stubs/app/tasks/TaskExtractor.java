// Stand-in for Play services Tasks' Continuation as the messaging code implements it.
package app.tasks;

import java.io.IOException;

public interface TaskExtractor {
    Object extractRegistrationId(Task task) throws IOException;
}
