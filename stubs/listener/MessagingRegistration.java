// Stand-in for Firebase's analytics-connector listener of In-App Messaging: the event names it listens for.
package listener;

import java.util.HashSet;

public class MessagingRegistration {
    public final HashSet<String> eventNames = new HashSet<>();
}
