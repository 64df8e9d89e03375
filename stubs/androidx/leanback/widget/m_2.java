// Stand-in for AndroidX Leanback GridLayoutManager.LayoutParams under its obfuscated name: a the holder of the view.
package androidx.leanback.widget;

import androidx.recyclerview.widget.RecyclerView;

public class m_2 extends RecyclerView.LayoutParams {
    public Holder a;

    public m_2(int width, int height) {
        super(width, height);
    }

    /** The view holder state: j() tells whether the item was removed. */
    public static class Holder {
        public boolean removed;

        public boolean j() {
            return removed;
        }
    }
}
