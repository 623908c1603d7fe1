/*
 * Listens to a ValueAnimator and, on every frame update, calls b on one Dot with an int fixed at
 * construction.
 */
package pagerindicator;

import android.animation.ValueAnimator;

import com.instabug.library.ui.custom.pagerindicator.Dot;

public final class DotAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Dot dot;
    public final int value;

    public DotAnimationListener(Dot dot, int value) {
        this.dot = dot;
        this.value = value;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = Dot.m;
        // The animator's current value is ignored, so each update passes the same stored value.
        this.dot.b(this.value);
    }
}
