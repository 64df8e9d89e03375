// Stand-in for the AppCompat menu mode-change callback under a renamed name.
package toolbar;

import menu.MenuModel;

public interface ModeChangeCallback {
    void onModeChange(MenuModel menu);
}
