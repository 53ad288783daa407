// Stand-in for AppCompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuChanged(MenuModel menu);

    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);
}
