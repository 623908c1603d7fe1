/*
 * Turns a click on one option view into an item click on its parent list: onClick passes the
 * stored view and position to AbsListView.performItemClick, using the position as the row id too.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.instabug.library.invocation.invocationdialog.h_2;

final public class OptionClickListener implements View.OnClickListener {
    public final com.instabug.library.invocation.invocationdialog.h_2 dialog;
    public final int position;
    public final ViewGroup parent;
    public final View view;

    public OptionClickListener(h_2 dialog, ViewGroup viewGroup, View view, int i) {
        this.dialog = dialog;
        this.parent = viewGroup;
        this.view = view;
        this.position = i;
    }

    @Override
    final public void onClick(View view) {
        int i = com.instabug.library.invocation.invocationdialog.h_2.e;
        // Calling getClass makes a null dialog fail with NullPointerException before the click is
        // forwarded, and a parent that is not an AbsListView fails the cast.
        this.dialog.getClass();
        ((AbsListView) this.parent).performItemClick(this.view, this.position, (long) this.position);
    }
}
