/*
 * When the MediaPlayer finishes preparing, this listener hands its stored PlayerCommand to the
 * audio player's a method.
 */
package app.media.audio;

import android.media.MediaPlayer;

import com.instabug.library.internal.media.AudioPlayer;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer player;
    public final PlayerCommand command;

    public AudioPreparedListener(AudioPlayer player, PlayerCommand command) {
        this.player = player;
        this.command = command;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.a(this.command);
    }
}
