// Stand-in for the UMP action call: runs one handler for an action from the consent form page.
package app.task;

import consentform.ActionHandler;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;
    public final int kind;

    public ActionCallable(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return this.handler.handle(this.action, this.args);
    }
}
