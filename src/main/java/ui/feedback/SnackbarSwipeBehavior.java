/*
 * Swipe-to-dismiss behavior that accepts only SnackbarLayout views. It also reports touches inside
 * the layout to the s_2 from s_2.a(), using the stored callback.
 */
package ui.feedback;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;
import com.instabug.featuresrequest.ui.custom.s_2;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior {
    public final SnackbarCallback listener;

    public SnackbarSwipeBehavior(SnackbarCallbackWrapper snackbarCallbackWrapper) {
        this.listener = snackbarCallbackWrapper;
    }

    @Override
    public final boolean canSwipeDismissView(View view) {
        return view instanceof SnackbarLayout;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        SnackbarLayout snackbarLayout = (SnackbarLayout) view;
        // Only touches within the layout's bounds are reported. A press (ACTION_DOWN, 0) calls
        // a(listener), and a release or cancel (ACTION_UP 1, ACTION_CANCEL 3) calls g(listener).
        // Moves report nothing.
        if (coordinatorLayout.isPointInChildBounds(snackbarLayout, (int) motionEvent.getX(), (int) motionEvent.getY())) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 0) {
                s_2.a().a(this.listener);
            } else if (actionMasked == 1 || actionMasked == 3) {
                s_2.a().g(this.listener);
            }
        }
        // Every event still reaches the superclass, so swipe handling sees it whether reported or
        // not.
        return super.onInterceptTouchEvent(coordinatorLayout, snackbarLayout, motionEvent);
    }
}
