// Stand-in for Media3 ConnectedControllersManager: the controllers connected to a session, found by binder.
package common;

import android.os.IBinder;

import app.dispatch2.ControllerInfo;

import java.util.ArrayList;
import java.util.List;

public class ControllerRegistry {
    public final List<ControllerInfo> controllers = new ArrayList<>();

    public synchronized void accept(ControllerInfo controller) {
        if (!controllers.contains(controller)) {
            controllers.add(controller);
        }
    }

    public synchronized ControllerInfo findByBinder(IBinder binder) {
        for (ControllerInfo controller : controllers) {
            if (controller.callback != null && controller.callback.asBinder() == binder) {
                return controller;
            }
        }
        return null;
    }

    public synchronized void remove(ControllerInfo controller) {
        controllers.remove(controller);
    }
}
