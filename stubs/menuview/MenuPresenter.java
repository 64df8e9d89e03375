// Stand-in for AndroidX AppCompat MenuBuilder.Callback under a renamed name.
package menuview;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuPresenter {
    boolean hasActiveItems(MenuModel menu, MenuItem item);

    void setMenuCallback(MenuModel menu);
}
