// Stand-in for Media3 AudioAttributes (the same class as media.Provider).
package app.player;

public class Provider extends media.Provider {
    public Provider(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        super(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }
}
