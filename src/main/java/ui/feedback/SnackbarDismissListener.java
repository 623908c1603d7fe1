/*
 * Passes swipe-dismiss and drag events for a p_2 to the s_2 returned by s_2.a(), each time sending
 * the p_2's field e.
 */
package ui.feedback;

import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.p_2;
import com.instabug.featuresrequest.ui.custom.s_2;

public final class SnackbarDismissListener implements SwipeDismissBehavior.OnDismissListener, DragStateListener, DismissCallback {
    public final p_2 snackbar;

    public SnackbarDismissListener(p_2 scoreInsightsActionFive) {
        this.snackbar = scoreInsightsActionFive;
    }

    @Override
    public final void onDismiss(View view) {
        Interpolator interpolator = p_2.g;
        // A dismiss sends e with 0 through the two-argument a.
        s_2.a().a(this.snackbar.e, 0);
    }

    @Override
    public final void onDragStateChanged(int i) {
        // SwipeDismissBehavior's idle state (0) calls g(e), while dragging (1) and settling (2)
        // call a(e). Other states do nothing.
        if (i == 0) {
            s_2.a().g(this.snackbar.e);
        } else if (i == 1 || i == 2) {
            s_2.a().a(this.snackbar.e);
        }
    }
}
