/*
 * Bridges MediaPlayer's prepared event to a Kotlin callback. It configures the player and starts
 * the given VideoView first, so the callback runs after playback has begun.
 */
package app.startup;

import android.media.MediaPlayer;
import android.widget.VideoView;

import kotlin.jvm.functions.Function0;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;
    public final Function0 onReady;

    public VideoPreparedListener(VideoView videoView, Function0 onReady) {
        this.videoView = videoView;
        this.onReady = onReady;
    }

    // Loops the video silently without keeping the screen on, then notifies the caller.
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setScreenOnWhilePlaying(false);
        mediaPlayer.setLooping(true);
        // Playback is started through the VideoView, not through the MediaPlayer argument.
        this.videoView.start();
        this.onReady.invoke();
    }
}
