/*
 * Looks up the row's container and name text once, so a recycled row is rebound without further
 * findViewById calls.
 */
package catalog;

import android.view.View;
import android.widget.TextView;

import galtabex.tvzita.R;
import recycler.BaseViewHolder;

/** Row of row_categories: a category (or catch-up date) name in a clickable container. */
public final class CategoryHolder extends BaseViewHolder {
    public final View container;
    public final TextView nameText;

    public CategoryHolder(View view) {
        super(view);
        container = view.findViewById(R.id.category_container);
        nameText = view.findViewById(R.id.category_name);
    }
}
