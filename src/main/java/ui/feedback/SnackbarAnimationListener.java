/*
 * Animation listener tied to a p_2. On start it fades the SnackbarLayout's view d, and view e when
 * it is visible, from fully opaque to transparent over 180 ms with no delay. On end it calls h()
 * on the p_2.
 */
package ui.feedback;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;
import com.instabug.featuresrequest.ui.custom.p_2;

public final class SnackbarAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final p_2 snackbar;

    public SnackbarAnimationListener(p_2 scoreInsightsActionFive, int i) {

        this.snackbar = scoreInsightsActionFive;
    }

    @Override
    public final void onAnimationEnd(View view) {
        Interpolator interpolator = p_2.g;
        this.snackbar.h();
    }

    @Override
    public final void onAnimationStart(View view) {
        SnackbarLayout snackbarLayout = this.snackbar.c;
        View viewToAnimate = snackbarLayout.d;
        if (viewToAnimate != null) {
            int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
            // Alpha is reset to 1 first, so the fade starts fully opaque even if an earlier
            // animation left it partway.
            viewToAnimate.setAlpha(1.0f);
            ViewCompat.animate(snackbarLayout.d).alpha(0.0f).setDuration(180).setStartDelay(0).start();
        }
        View secondView = snackbarLayout.e;
        // e must also be VISIBLE (0); a hidden or gone second view keeps its alpha.
        if (secondView != null && secondView.getVisibility() == 0) {
            View secondViewToAnimate = snackbarLayout.e;
            int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
            secondViewToAnimate.setAlpha(1.0f);
            ViewCompat.animate(snackbarLayout.e).alpha(0.0f).setDuration(180).setStartDelay(0).start();
        }
    }
}
