// Stand-in for Material SideSheetBehavior.StateSettlingTracker under a renamed name.
package sheets;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SideSheetDismisser {
    public boolean scheduled;
    public SideSheetBehavior<?> sheet;
    public View contentView;

    public SideSheetDismisser(SideSheetBehavior<?> sheet, View contentView) {
        this.sheet = sheet;
        this.contentView = contentView;
    }

    public void dismiss(View view) {
        // The view is hidden at once, while Material's tracker sets the state only after settling
        // finishes.
        view.setVisibility(View.GONE);
        sheet.h = 5;
    }
}
