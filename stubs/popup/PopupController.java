// Stand-in for the Material end-icon popup delegate: updateState() records whether the popup shows.
package popup;

public class PopupController {
    public boolean expanded;

    public void updateState(boolean showing) {
        expanded = showing;
    }
}
