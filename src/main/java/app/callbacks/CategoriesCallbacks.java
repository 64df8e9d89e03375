/*
 * Reacts to the categories screen: picking a category opens an EPG screen chosen by the stored
 * is_theme_epg preference and passes that category's id and name, while a selection event hands
 * the same position to the activity's loader helper.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import galtabex.tvzita.activity.CategoriesActivity;
import galtabex.tvzita.activity.epg.EPGOneActivity;
import galtabex.tvzita.activity.epg.EPGTwoActivity;
import listeners.OnCategorySelectedListener;
import model.Category;
import app.adapters.SelectionCallback;

public final class CategoriesCallbacks implements OnCategorySelectedListener, SelectionCallback {
    public CategoriesCallbacks(CategoriesActivity categoriesActivity) {
        this.activity = categoriesActivity;
    }

    public final CategoriesActivity activity;

    @Override
    public void onCategorySelected(int i) {
        Intent intent;
        SharedPreferences prefs = (SharedPreferences) this.activity.prefsHolder.prefs;

        // Only the value 1 picks EPGOneActivity; 2, a missing key (default 2) and any other value
        // such as 3 all open EPGTwoActivity.
        if (prefs.getInt("is_theme_epg", 2) == 1) {
            intent = new Intent(this.activity, EPGOneActivity.class);
        } else if (((SharedPreferences) this.activity.prefsHolder.prefs).getInt("is_theme_epg", 2) == 2) {
            intent = new Intent(this.activity, EPGTwoActivity.class);
        } else {
            intent = new Intent(this.activity, EPGTwoActivity.class);
        }

        // i must be a valid index into activity.categories, or get throws.
        intent.putExtra("cat_id", ((Category) this.activity.categories.get(i)).id);
        intent.putExtra("cat_name", ((Category) this.activity.categories.get(i)).name);
        this.activity.startActivity(intent);
    }

    @Override
    public void onItemSelected(int i) {
        this.activity.loaderHelper.showInterstitial(i);
    }
}
