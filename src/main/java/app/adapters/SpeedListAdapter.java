/*
 * Lists labels as plain text rows, one per entry. The row at selectedIndex is coloured with the
 * accent colour and the others with the main text colour. Each row gets a RowClickListener with
 * its position and code 3. The row count comes from labels alone.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import V1.C_2;
import V1.a0_2;
import galtabex.tvzita.R;

/** The player's playback-speed list (in its control view's settings popup); the current speed is marked. */
public final class SpeedListAdapter extends C_2 {
    public final Object controlView;
    public final String[] labels;
    public final Object speeds;
    /**
     * Not final. A change here alters the colouring only when rows are bound again.
     */
    public int selectedIndex;

    public SpeedListAdapter(Object controlView, String[] labels, float[] speeds, int selectedIndex) {
        this.controlView = controlView;
        this.labels = labels;
        this.speeds = speeds;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int a() {
        return labels.length;
    }

    @Override
    public a0_2 g(ViewGroup parent, int viewType) {
        // An anonymous subclass with no members wraps the inflated row, and f() finds text1 itself
        // on every bind.
        return new a0_2(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void f(a0_2 holder, int position) {
        TextView text = holder.itemView.findViewById(android.R.id.text1);
        text.setText(labels[position]);
        // A colour is set on every bind in both cases, so a recycled row never keeps another
        // position's accent colour.
        text.setTextColor(holder.itemView.getContext().getColor(position == selectedIndex ? R.color.colorAccent : R.color.textMainColor));
        // The position captured here is the bind-time one, passed with code 3.
        holder.itemView.setOnClickListener(new RowClickListener(this, position, 3));
    }
}
