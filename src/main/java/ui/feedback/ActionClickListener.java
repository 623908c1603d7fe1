/*
 * Click listener whose branch is picked by an int kind fixed at construction, acting on the x_2
 * passed in.
 */
package ui.feedback;

import android.view.View;

import com.instabug.featuresrequest.ui.custom.c_2;
import com.instabug.featuresrequest.ui.custom.x_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final x_2 owner;

    public ActionClickListener(x_2 menuItem2, int i) {
        this.kind = i;
        this.owner = menuItem2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        x_2 menuItem2 = this.owner;
        // Every case, and the default for any kind other than 0, 1 or 2, reads c_2.i and then
        // calls c.a() on the stored x_2, so a click does the same whatever kind holds.
        switch (i) {
            case 0:
                int i2 = c_2.i;
                menuItem2.c.a();
                return;
            case 1:
                int i3 = c_2.i;
                menuItem2.c.a();
                return;
            case 2:
                int i4 = c_2.i;
                menuItem2.c.a();
                return;
            default:
                int i5 = c_2.i;
                menuItem2.c.a();
                return;
        }
    }
}
