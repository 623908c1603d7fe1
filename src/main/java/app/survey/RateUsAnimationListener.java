/*
 * Starts three animations once the fragment's views are laid out, acting as a global layout
 * listener. Kind 0 casts the fragment to the rateus a_2 and starts each animation on its own view
 * independently; any other kind casts it to the thankspage a_2 and starts all three only when
 * every view exists. The fragment passed in must match the kind, since each branch casts it.
 */
package app.survey;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

import com.instabug.library.core.ui.InstabugBaseFragment;

public final class RateUsAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final InstabugBaseFragment fragment;
    /**
     * The three animations pair by position with three views of the fragment; which views they are
     * depends on kind.
     */
    public final Animation firstAnimation;
    public final Animation secondAnimation;
    public final Animation thirdAnimation;

    public RateUsAnimationListener(InstabugBaseFragment fragment, Animation firstAnimation, Animation secondAnimation, Animation thirdAnimation, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        Animation third = this.thirdAnimation;
        Animation second = this.secondAnimation;
        Animation first = this.firstAnimation;
        InstabugBaseFragment instabugBaseFragment = this.fragment;
        switch (i) {
            case 0:
                // Each view is checked on its own, so a missing view skips only its own animation.
                com.instabug.survey.ui.survey.rateus.a_2 rateUsFragment = (com.instabug.survey.ui.survey.rateus.a_2) instabugBaseFragment;
                View firstView = rateUsFragment.o;
                if (firstView != null) {
                    firstView.startAnimation(first);
                }
                View secondView = rateUsFragment.n;
                if (secondView != null) {
                    secondView.startAnimation(second);
                }
                View thirdView = rateUsFragment.h;
                if (thirdView != null) {
                    thirdView.startAnimation(third);
                    return;
                }
                return;
            default:
                com.instabug.survey.ui.survey.thankspage.a_2 thanksFragment = (com.instabug.survey.ui.survey.thankspage.a_2) instabugBaseFragment;
                // All or nothing: if g, f or h is null, no animation starts at all.
                if (thanksFragment.g != null) {
                    View firstThanksView = thanksFragment.f;
                    if (firstThanksView != null && thanksFragment.h != null) {
                        firstThanksView.startAnimation(first);
                        thanksFragment.g.startAnimation(second);
                        thanksFragment.h.startAnimation(third);
                        return;
                    }
                }
                return;
        }
    }
}
