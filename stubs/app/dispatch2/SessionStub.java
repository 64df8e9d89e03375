// Stand-in for Media3 MediaSessionStub: its connected controllers.
package app.dispatch2;

public class SessionStub {
    public final common.ControllerRegistry controllers = new common.ControllerRegistry();
}
