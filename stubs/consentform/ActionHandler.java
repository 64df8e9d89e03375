// Stand-in for a UMP consent form action handler: handles an action from the form page on its executor.
package consentform;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface ActionHandler {
    Executor executor();

    // Whether the action was handled.
    boolean handle(String action, JSONObject args);
}
