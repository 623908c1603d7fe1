/*
 * Forwards menu mode changes to the window callback in owner.b. If owner.a reports its overflow
 * menu showing, the panel is reported closed; otherwise it is opened only when the callback agrees
 * to prepare it.
 */
package app.support;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.g_2;
import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuModeCallback implements MenuBuilder.Callback {
    public final g_2 owner;

    public MenuModeCallback(g_2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returning false leaves item selection unhandled here.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        g_2 owner = this.owner;
        boolean isOverflowMenuShowing = owner.a.isOverflowMenuShowing();
        Window.Callback callback = owner.b;
        if (isOverflowMenuShowing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
}
