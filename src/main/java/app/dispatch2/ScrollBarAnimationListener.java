/*
 * Hides a list's vertical scrollbar while an animation plays and shows it again when the animation
 * ends. Both type values take the same path, and repeats change nothing.
 */
package app.dispatch2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ListView;

final public class ScrollBarAnimationListener implements Animation.AnimationListener {
    public final int type;
    public final ListView listView;

    public ScrollBarAnimationListener(ListView listView, int i) {
        this.type = i;
        this.listView = listView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.type) {
            case 0:
                this.listView.setVerticalScrollBarEnabled(false);
                return;
            default:
                this.listView.setVerticalScrollBarEnabled(false);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.type) {
            case 0:
                // The scrollbar comes back only through this callback, so an animation that never
                // reaches its end leaves it hidden.
                this.listView.setVerticalScrollBarEnabled(true);
                return;
            default:
                this.listView.setVerticalScrollBarEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
