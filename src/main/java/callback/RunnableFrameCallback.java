package callback;

import android.view.Choreographer;

/**
 * A frame callback that runs the given runnable on the next frame (ChoreographerCompat.postFrame).
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    private final Runnable runnable;

    /** The second argument is the call site's tag; the frame callback runs the same for each. */
    public RunnableFrameCallback(Runnable runnable, int tag) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
