// Stand-in for AndroidX RecyclerView.ViewHolder under its obfuscated name (the same holder as recycler.BaseViewHolder).
package V1;

import android.view.View;

import recycler.BaseViewHolder;

public abstract class a0_2 extends BaseViewHolder {
    public a0_2(View itemView) {
        super(itemView);
    }
}
