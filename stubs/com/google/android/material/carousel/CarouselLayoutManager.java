// Stand-in for Material CarouselLayoutManager: a horizontal list; D0() lays it out again.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager() {
        super(HORIZONTAL);
    }

    public void D0() {
        requestLayout();
    }
}
