// Stand-in for Material TextInputLayout: a frame holding its input frame F.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout F;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        F = new FrameLayout(context);
        addView(F, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(android.view.View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Here every other child goes into F; Material routes only an EditText there.
        if (F != null && child != F) {
            F.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
