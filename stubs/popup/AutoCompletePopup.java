// Stand-in for Material DropdownMenuEndIconDelegate: the exposed dropdown of an AutoCompleteTextView.
package popup;

import android.widget.AutoCompleteTextView;

public class AutoCompletePopup extends PopupController {
    public final AutoCompleteTextView input;
    public boolean showing;

    public AutoCompletePopup(AutoCompleteTextView input) {
        this.input = input;
    }
}
