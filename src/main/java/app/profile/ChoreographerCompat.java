/*
 * Runs a Runnable on the next frame through the current thread's Choreographer, which needs that
 * thread to have a Looper.
 */
package app.profile;

import android.view.Choreographer;

import androidx.annotation.DoNotInline;

import callback.RunnableFrameCallback;

public abstract class ChoreographerCompat {
    @DoNotInline
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new RunnableFrameCallback(runnable, 1));
    }
}
