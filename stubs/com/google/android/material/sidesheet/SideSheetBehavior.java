// Stand-in for Material SideSheetBehavior: h its state, i its drag helper; r() settles the sheet.
package com.google.android.material.sidesheet;

import android.view.View;

import drag.DragHelper;

public class SideSheetBehavior<V extends View> {
    public int h = 5;
    public DragHelper i;

    /** Settles the sheet: hides it when it was being hidden (state 2), else shows it. */
    public void r(View sheet) {
        h = sheet.getVisibility() == View.VISIBLE ? 3 : 5;
    }
}
