/*
 * Reports the end of a screen projection by calling the listener's c method from onStop.
 */
package media.encoder;

import android.media.projection.MediaProjection;

import com.instabug.library.internal.video.customencoding.q_2;

public final class ProjectionCallback extends MediaProjection.Callback {

    public final q_2 listener;

    public ProjectionCallback(q_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onStop() {
        listener.c();
    }
}
