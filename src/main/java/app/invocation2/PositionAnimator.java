/*
 * Animates view m_2 from the position held in its K invoker (fields g and h) toward targetX and
 * targetY. It interpolates linearly on elapsed wall-clock time and reposts itself on a main-thread
 * Handler until the move completes. startTime, targetX and targetY must be set before the first
 * post, because run() reads them on every step.
 */
package app.invocation2;

import android.os.Handler;
import android.os.Looper;

import com.instabug.library.invocation.invoker.m_2;
import com.instabug.library.invocation.invoker.o_2;

public final class PositionAnimator implements Runnable {
    public final m_2 mView;
    public final Handler handler;

    public long startTime;
    public float targetX;
    public float targetY;

    public PositionAnimator(m_2 floatingVideoRecordingButton) {
        this.handler = new Handler(Looper.getMainLooper());
        this.mView = floatingVideoRecordingButton;
    }

    // moves the view towards the target over 400 ms, one step per post
    @Override
    public final void run() {
        // Once the view has no parent, the animation stops without reaching the target and without
        // reposting.
        if (mView.getParent() != null) {
            // Fraction is elapsed time over 400 ms, capped at 1: after 200 ms it is 0.5, so with g
            // = 100 and targetX = 300 the new x is 100 + 0.5 × 200 = 200.
            float fraction = Math.min(1.0f, (((float) (System.currentTimeMillis() - this.startTime)) / 400.0f));
            float targetX = this.targetX;
            targetX = (targetX - ((float) mView.K.g)) * fraction;
            o_2 associateActivity = mView.K;
            mView.m((int) (associateActivity.g + targetX), (int) (((float) associateActivity.h) + (fraction * (this.targetY - ((float) associateActivity.h)))));
            // When fraction reaches 1 the view sits exactly at the target and reposting stops.
            if (fraction < 1.0f) {
                this.handler.post(this);
            }
        }
    }
}
