// Stand-in for Media3 session: runnable run with controller-for-current-request (postOrRun).
package B6;

public class j {
}
