/*
 * Turns a chosen position in the catch-up screen's items into an Intent for CatchUpLiveActivity
 * carrying the category's id and name, then starts that screen.
 */
package handlers;

import android.content.Intent;

import galtabex.tvzita.activity.catchup.CatchUpActivity;
import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;
import listeners.OnCategorySelectedListener;
import model.Category;

/** Opens the catch-up channels of the chosen category. */
public final class CatchUpItemListener implements OnCategorySelectedListener {
    public final CatchUpActivity activity;

    public CatchUpItemListener(CatchUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategorySelected(int position) {
        // The position indexes activity.items directly, so it must follow that list's order, and
        // the element must be a Category.
        Category category = (Category) activity.items.get(position);
        Intent intent = new Intent(activity, CatchUpLiveActivity.class);
        intent.putExtra("cat_id", category.id);
        intent.putExtra("cat_name", category.name);
        activity.startActivity(intent);
    }
}
