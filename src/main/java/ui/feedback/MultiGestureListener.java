/*
 * One gesture listener serves several views. The int kind picks the behaviour and target holds the
 * object it acts on, cast inside each branch. Kind 1, set by the AnnotationView constructor,
 * clears the static AnnotationView.M item on double tap. Kind 3 changes a ScaleImageView's zoom on
 * double tap. Kind 2 treats a leftward fling as an invocation trigger for a w_2. Kind 0 starts the
 * IbFrRippleView ripple on long press and consumes single taps. Any other pairing of kind and
 * gesture falls back to the SimpleOnGestureListener default.
 */
package ui.feedback;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.instabug.featuresrequest.ui.custom.IbFrRippleView;
import com.instabug.library.annotation.AnnotationView;
import com.instabug.library.annotation.e_2;
import com.instabug.library.annotation.f_2;
import com.instabug.library.annotation.shape.h_2;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invoker.w_2;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.view.ScaleImageView;

public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * target must be of the type its kind's branch casts to, or the first matching gesture throws
     * ClassCastException.
     */
    public int kind;
    public final Object target;

    public MultiGestureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiGestureListener(AnnotationView annotationView) {
        this(annotationView, 1);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                f_2 annotationCallback = ((AnnotationView) this.target).C;
                e_2 annotationItem = AnnotationView.M;
                // Nothing happens unless both the static item M and the view's callback C are set,
                // yet the double tap is still reported as consumed. Once M is cleared below, a
                // second double tap finds it null and does nothing.
                if (!(annotationItem == null || annotationCallback == null)) {
                    annotationCallback.d(annotationItem);
                    annotationItem.a(false);
                    if (annotationItem.d instanceof h_2) {
                        AnnotationView annotationView = (AnnotationView) this.target;
                        // L is lowered only when the item's d is an h_2. F hears a(false) when L
                        // reaches 5 and a(true) when it reaches 4. For example, L at 6 becomes 5
                        // and calls a(false), and the next such double tap gives 4 and a(true).
                        int i = annotationView.L - 1;
                        annotationView.L = i;
                        AnnotationView.g_2 selectionListener = annotationView.F;
                        if (selectionListener != null) {
                            if (i == 5) {
                                selectionListener.a(false);
                            }
                            if (((AnnotationView) this.target).L == 4) {
                                ((AnnotationView) this.target).F.a(true);
                            }
                        }
                    }
                    AnnotationView.M = null;
                    ((AnnotationView) this.target).g();
                    ((AnnotationView) this.target).invalidate();
                }
                return true;
            case 3:
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // The factor passed to zoomTo is m or e divided by the current scale. If the scale
                // differs from m and exceeds it by more than 0.1, it goes toward m: m = 1 at scale
                // 3 gives 1/3. A scale equal to m, below it, or at most 0.1 above it goes toward e
                // instead. The tap point is passed as the centre, and cutting() runs after either
                // zoom.
                if (((ScaleImageView) this.target).m != ((ScaleImageView) this.target).getScale()) {
                    if (((ScaleImageView) this.target).getScale() - ((ScaleImageView) this.target).m > 0.1f) {
                        ScaleImageView scaleImageView = (ScaleImageView) this.target;
                        scaleImageView.zoomTo(scaleImageView.m / scaleImageView.getScale(), x, y);
                    } else {
                        ScaleImageView scaleImageView2 = (ScaleImageView) this.target;
                        scaleImageView2.zoomTo(scaleImageView2.e / scaleImageView2.getScale(), x, y);
                    }
                } else {
                    ScaleImageView scaleImageView3 = (ScaleImageView) this.target;
                    scaleImageView3.zoomTo(scaleImageView3.e / scaleImageView3.getScale(), x, y);
                }
                ((ScaleImageView) this.target).cutting();
                return super.onDoubleTap(motionEvent);
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 2:
                w_2 twoFingerSwipeInvoker = (w_2) this.target;
                // A left swipe: moved left at least as far as it moved vertically
                boolean swipedLeft = motionEvent != null && motionEvent2 != null
                        && motionEvent.getX() > motionEvent2.getX()
                        && motionEvent.getX() - motionEvent2.getX() >= Math.abs(motionEvent.getY() - motionEvent2.getY());
                // Invokes only when the w_2's flag g was already set. g is cleared after every
                // kind-2 fling, left or not, so each invocation needs g set again.
                if (swipedLeft && twoFingerSwipeInvoker.g) {
                    InstabugSDKLogger.d("IBG-Core", "Two fingers swiped left, invoking SDK");
                    InvocationManager instance = InvocationManager.getInstance();
                    instance.setLastUsedInvoker(twoFingerSwipeInvoker);
                    twoFingerSwipeInvoker.h.a();
                }
                twoFingerSwipeInvoker.g = false;
                // Kind 2 always returns false, leaving the fling unconsumed.
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                super.onLongPress(motionEvent);
                IbFrRippleView ibFrRippleView = (IbFrRippleView) this.target;
                // The press event reaches the ripple through a() before b(TRUE) is called.
                ibFrRippleView.a(motionEvent);
                ibFrRippleView.b(Boolean.TRUE);
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            // Kind 0 consumes both confirmed single taps and raw tap-ups by returning true.
            case 0:
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
