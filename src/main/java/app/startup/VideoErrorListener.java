/*
 * Runs a Kotlin callback on any MediaPlayer error, ignoring both error codes.
 */
package app.startup;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final Function0 onError;

    public VideoErrorListener(Function0 onError) {
        this.onError = onError;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.onError.invoke();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
