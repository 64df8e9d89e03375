// Stand-in for the Material timepicker view under its obfuscated name: m() applies a posted update.
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public void m() {
        requestLayout();
        invalidate();
    }
}
