// Stand-in for Media3 AudioAttributes (the same class as media.Provider).
package p0;

public class e_2 extends media.Provider {
    public e_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        super(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }
}
