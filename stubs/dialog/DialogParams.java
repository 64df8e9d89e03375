// Stand-in for Firebase In-App Messaging's InAppMessageLayoutConfig: the window settings of one message layout.
package dialog;

public class DialogParams {
    public Float dimAmount;
    public Float alpha;
    public Integer maxHeight;
    public Integer maxWidth;
    public Integer gravity;
    public Integer windowFlags;
    public Integer layoutWidth;
    public Integer layoutHeight;
    public Boolean cancelable;
    public Boolean canceledOnTouchOutside;
    public Boolean keepScreenOn;
}
