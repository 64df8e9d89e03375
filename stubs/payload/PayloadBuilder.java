// Stand-in for the R8-merged lambda class q5.d_2 (MediaSession.Callback kind 4, DefaultLoadErrorHandlingPolicy kind 18).
package payload;

public class PayloadBuilder extends q5.d_2 {
    public PayloadBuilder(int kind) {
        super(kind);
    }
}
