/*
 * Detects a downward fling. onFling returns true only when the finger moved less than 90 pixels
 * sideways and more than 90 pixels down. Both kind values apply the identical test.
 */
package app.invocation2;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeDownGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int kind;

    public SwipeDownGestureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float diffY;
        switch (kind) {
            case 0:
                diffY = e2.getY() - e1.getY();
                // Start (100,100) to end (150,300): dx 50 < 90 and dy 200 > 90, so true; an upward
                // fling gives a negative dy and returns false.
                return Math.abs(e2.getX() - e1.getX()) < 90.0f && diffY > 90.0f;
            default:
                diffY = e2.getY() - e1.getY();
                return Math.abs(e2.getX() - e1.getX()) < 90.0f && diffY > 90.0f;
        }
    }
}
