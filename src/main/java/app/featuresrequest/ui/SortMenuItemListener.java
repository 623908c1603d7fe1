/*
 * Handles clicks in the sort popup for two items, top rated and recently updated. For each one it
 * sets the fragment's n label text, stores the choice in the fragment as o and p, passes the same
 * index to a_2.a, and then calls the fragment's c with the new o. Any other item id returns false.
 */
package app.featuresrequest.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.settings.a_2;
import com.instabug.featuresrequest.ui.featuresmain.f_2;
import com.instabug.featuresrequest.utils.i_2;

public final class SortMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final f_2 fragment;

    public SortMenuItemListener(f_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // With no n label, the click is not handled, and no state changes.
        if (this.fragment.n == null) {
            return false;
        }
        item.setChecked(true);
        int itemId = item.getItemId();
        if (itemId == R.id.sortBy_topRated) {
            this.fragment.n.setText(i_2.a(this.fragment.getLocalizedString(R.string.sort_by_top_rated)));
            this.fragment.o = Boolean.TRUE;
            // Top rated stores o as TRUE and index 0, and recently updated stores FALSE and 1.
            this.fragment.p = 0;
            a_2.a(0);
        } else {
            if (itemId != R.id.sortBy_recentlyUpdated) {
                return false;
            }
            this.fragment.n.setText(i_2.a(this.fragment.getLocalizedString(R.string.sort_by_recently_updated)));
            this.fragment.o = Boolean.FALSE;
            this.fragment.p = 1;
            a_2.a(1);
        }
        // o is always non-null here, because both branches that reach this line assign it.
        this.fragment.c(this.fragment.o.booleanValue());
        return true;
    }
}
